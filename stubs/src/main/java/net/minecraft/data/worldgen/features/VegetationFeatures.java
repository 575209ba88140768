// Part of the stand-in for Minecraft.
package net.minecraft.data.worldgen.features;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class VegetationFeatures {
    public static final Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> f_195176_ = patch("patch_brown_mushroom");
    public static final Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> f_195177_ = patch("patch_red_mushroom");
    public static final Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> f_195182_ = patch("patch_grass");

    /**
     * Each patch is a plain feature with an empty config, not the game's random patch.
     */
    private static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> patch(String name) {
        return FeatureUtils.m_206488_(name, new Feature<>(NoneFeatureConfiguration.f_67815_), FeatureConfiguration.f_67737_);
    }
}
