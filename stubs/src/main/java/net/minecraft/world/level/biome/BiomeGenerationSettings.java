// Part of the stand-in for Minecraft.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeGenerationSettings {
    public final Map<GenerationStep.Decoration, List<Holder<PlacedFeature>>> features = new EnumMap<>(GenerationStep.Decoration.class);

    private BiomeGenerationSettings() {
    }

    public static class Builder {
        private final BiomeGenerationSettings settings;

        public Builder() {
            this(new BiomeGenerationSettings());
        }

        public Builder(BiomeGenerationSettings settings) {
            this.settings = settings;
        }

        public List<Holder<PlacedFeature>> getFeatures(GenerationStep.Decoration step) {
            return settings.features.computeIfAbsent(step, s -> new ArrayList<>());
        }

        public Builder m_204201_(GenerationStep.Decoration step, Holder<PlacedFeature> feature) {
            getFeatures(step).add(feature);
            return this;
        }

        /**
         * Returns the same mutable settings, so later builder calls still change them; the game's
         * build copies the features into a new object.
         */
        public BiomeGenerationSettings m_47831_() {
            return settings;
        }
    }
}
