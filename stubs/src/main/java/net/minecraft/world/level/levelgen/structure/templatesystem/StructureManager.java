// Part of the stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class StructureManager {
    private final Map<ResourceLocation, StructureTemplate> templates = new HashMap<>();

    public StructureTemplate m_74341_(ResourceLocation name) {
        // This only checks that the .nbt resource exists, while Minecraft also reads it into the
        // template.
        return templates.computeIfAbsent(name, n -> Thread.currentThread().getContextClassLoader()
                .getResource("data/" + n.m_135827_() + "/structures/" + n.m_135815_() + ".nbt") == null ? null : new StructureTemplate(n));
    }
}
