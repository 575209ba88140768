// Part of the stand-in for Minecraft.
package net.minecraft.world.level.biome;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
    public enum Precipitation { NONE, RAIN }

    public enum BiomeCategory { NONE, DESERT }

    public Precipitation precipitation = Precipitation.RAIN;
    public BiomeCategory category = BiomeCategory.NONE;
    public float temperature = 0.5F, downfall = 0.5F;
    public BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder().m_48018_();
    public MobSpawnSettings spawns = new MobSpawnSettings.Builder().m_48381_();
    public BiomeGenerationSettings generation = new BiomeGenerationSettings.Builder().m_47831_();

    private Biome() {
    }

    public static class BiomeBuilder {
        private final Biome biome = new Biome();

        public BiomeBuilder m_47597_(Precipitation precipitation) {
            biome.precipitation = precipitation;
            return this;
        }

        public BiomeBuilder m_47595_(BiomeCategory category) {
            biome.category = category;
            return this;
        }

        public BiomeBuilder m_47609_(float temperature) {
            biome.temperature = temperature;
            return this;
        }

        public BiomeBuilder m_47611_(float downfall) {
            biome.downfall = downfall;
            return this;
        }

        public BiomeBuilder m_47603_(BiomeSpecialEffects effects) {
            biome.effects = effects;
            return this;
        }

        public BiomeBuilder m_47605_(MobSpawnSettings spawns) {
            biome.spawns = spawns;
            return this;
        }

        public BiomeBuilder m_47601_(BiomeGenerationSettings generation) {
            biome.generation = generation;
            return this;
        }

        /**
         * Never fails and returns the same mutable instance on each call; the game's builder
         * throws when any setting is missing and builds a new biome.
         */
        public Biome m_47592_() {
            return biome;
        }
    }
}
