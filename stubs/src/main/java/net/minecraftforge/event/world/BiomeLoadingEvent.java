// Part of the stand-in for Forge.
package net.minecraftforge.event.world;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge, no climate, category or effects accessors are offered.
 */
public class BiomeLoadingEvent extends Event {
    private final ResourceLocation name;
    private final BiomeGenerationSettings.Builder generation;
    private final MobSpawnSettings.Builder spawns;

    public BiomeLoadingEvent(Biome biome) {
        this.name = biome.getRegistryName();
        this.generation = new BiomeGenerationSettings.Builder(biome.generation);
        this.spawns = new MobSpawnSettings.Builder(biome.spawns);
    }

    public ResourceLocation getName() {
        return name;
    }

    public BiomeGenerationSettings.Builder getGeneration() {
        return generation;
    }

    public MobSpawnSettings.Builder getSpawns() {
        return spawns;
    }
}
