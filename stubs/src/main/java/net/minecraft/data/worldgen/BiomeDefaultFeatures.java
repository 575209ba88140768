// Part of the stand-in for Minecraft.
package net.minecraft.data.worldgen;

import net.minecraft.world.level.biome.BiomeGenerationSettings;

/**
 * Each method here is empty; the game's add features.
 */
public class BiomeDefaultFeatures {
    public static void m_194720_(BiomeGenerationSettings.Builder builder) {
    }

    public static void m_126814_(BiomeGenerationSettings.Builder builder) {
    }

    public static void m_126816_(BiomeGenerationSettings.Builder builder) {
    }

    public static void m_126818_(BiomeGenerationSettings.Builder builder) {
    }

    public static void m_126826_(BiomeGenerationSettings.Builder builder) {
    }
}
