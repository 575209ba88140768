// Part of the stand-in for Minecraft.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.DiskConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Feature<FC extends FeatureConfiguration> extends ForgeRegistryEntry<Feature<?>> {
    public static final Feature<TreeConfiguration> f_65760_ = new Feature<>(TreeConfiguration.class);
    public static final Feature<DiskConfiguration> f_65781_ = new Feature<>(DiskConfiguration.class);

    public final Class<FC> configType;

    /**
     * This takes the configuration class, whereas Minecraft's constructor takes a codec.
     */
    public Feature(Class<FC> configType) {
        this.configType = configType;
    }

    /**
     * This returns false for any context, whereas in Minecraft this method is abstract.
     */
    public boolean m_142674_(FeaturePlaceContext<FC> context) {
        return false;
    }

    public static boolean m_65810_(LevelSimulatedReader level, BlockPos pos) {
        return level.m_7433_(pos, BlockState::m_60795_);
    }
}
