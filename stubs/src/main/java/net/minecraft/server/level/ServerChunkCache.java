// Part of the stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.List;

import com.mojang.datafixers.util.Pair;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerChunkCache {
    private static final Climate.Parameter ZERO = Climate.Parameter.m_186820_(0.0F);
    /**
     * The biome source holds one point, so every position maps to plains.
     */
    private final ChunkGenerator generator = new ChunkGenerator(new MultiNoiseBiomeSource(new Climate.ParameterList<>(List.of(new Pair<>(
            new Climate.ParameterPoint(ZERO, ZERO, ZERO, ZERO, ZERO, ZERO, 0L), ForgeRegistries.BIOMES.holder(new ResourceLocation("plains")))))));

    public ChunkGenerator m_8481_() {
        return generator;
    }
}
