// Part of the stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ServerLevelAccessor;

public class StructureTemplate {
    public record Placement(ServerLevelAccessor level, ResourceLocation template, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, int flags) {
    }

    public static final List<Placement> PLACED = new ArrayList<>();
    public final ResourceLocation name;

    public StructureTemplate(ResourceLocation name) {
        this.name = name;
    }

    public boolean m_74536_(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, Random random, int flags) {
        // Nothing is placed here, unlike Minecraft: the call is appended to PLACED and true is
        // returned.
        return PLACED.add(new Placement(level, name, pos, pivot, settings, flags));
    }
}
