// Part of the stand-in for Forge.
package net.minecraftforge.common;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

public class BiomeDictionary {
    /**
     * Only two types exist here, whereas Forge defines many and lets mods create more.
     */
    public enum Type { OVERWORLD, DRY }

    private static final Map<ResourceKey<Biome>, Set<Type>> TYPES = new HashMap<>();

    public static void addTypes(ResourceKey<Biome> biome, Type... types) {
        TYPES.computeIfAbsent(biome, b -> EnumSet.noneOf(Type.class)).addAll(Set.of(types));
    }

    public static Set<Type> getTypes(ResourceKey<Biome> biome) {
        return Set.copyOf(TYPES.getOrDefault(biome, Set.of()));
    }
}
