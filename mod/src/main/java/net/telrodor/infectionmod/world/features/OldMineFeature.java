/*
 * Buries the infectionmod:old_mine structure template in overworld terrain when the surface under
 * a random column is grass-like ground. feature() must run before placedFeature(), since it
 * creates the instance and the configured and placed holders that placedFeature() returns. Each
 * placement call checks the dimension, loads and caches the template, and rolls a 0.15% chance. It
 * then tests the top solid block of one random column in the 16x16 area from the origin against
 * base_blocks. If that block matches, the template goes four blocks below it with a random mirror
 * and rotation.
 */
package net.telrodor.infectionmod.world.features;

import java.util.List;
import java.util.Set;

import net.telrodor.infectionmod.init.InfectionmodModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class OldMineFeature extends Feature<NoneFeatureConfiguration> {
    /**
     * Null until feature() runs and assigns them.
     */
    public static OldMineFeature FEATURE = null;
    public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
    public static Holder<PlacedFeature> PLACED_FEATURE = null;

    /**
     * Rebuilds the instance and both holders on every call, with the shared empty configuration
     * and no placement modifiers.
     */
    public static Feature<?> feature() {
        FEATURE = new OldMineFeature();
        CONFIGURED_FEATURE = FeatureUtils.m_206488_("infectionmod:old_mine", FEATURE, FeatureConfiguration.f_67737_);
        PLACED_FEATURE = PlacementUtils.m_206509_("infectionmod:old_mine", CONFIGURED_FEATURE, List.of());
        return FEATURE;
    }

    public static Holder<PlacedFeature> placedFeature() {
        return PLACED_FEATURE;
    }

    /**
     * Set to null here, so any caller reading it has to handle null.
     */
    public static final Set<ResourceLocation> GENERATE_BIOMES = null;

    private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
    /**
     * The block at the chosen surface position is compared against these three by identity.
     * RADIATED_DIRT.get() runs when the feature is constructed, so the modded block must already
     * be registered then.
     */
    private final List<Block> base_blocks = List.of(Blocks.f_50440_, Blocks.f_50493_, InfectionmodModBlocks.RADIATED_DIRT.get());

    /**
     * Cached after the first successful lookup for all later calls on this instance.
     */
    private StructureTemplate template = null;

    public OldMineFeature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        // Only the overworld dimension key passes.
        if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
            return false;
        // The lookup runs until it returns a template; while it yields null, each call returns
        // false.
        if (template == null)
            template = context.m_159774_().m_6018_().m_8875_()
                    .m_74341_(new ResourceLocation("infectionmod", "old_mine"));
        if (template == null)
            return false;
        boolean anyPlaced = false;
        // 1500 of the 1,000,000 possible values pass: a 0.15% chance per call.
        if (context.m_159776_().nextInt(1000000) + 1 <= 1500) {
            // nextInt(1) is always 0, so there is exactly one attempt.
            for (int i = 0, count = context.m_159776_().nextInt(1) + 1; i < count; i++) {
                int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                // The OCEAN_FLOOR_WG height minus 1 is the top solid block of the column, and that
                // block is what the base check reads.
                int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z) - 1;
                // If the top block is not in base_blocks, the single attempt ends with nothing
                // placed.
                if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
                    // Sunk 4 below the top block, one deeper than the farm features.
                    BlockPos spawnTo = new BlockPos(x + 0, y - 4, z + 0);
                    // Offset and pivot are the same position, with mirror index 0..1, rotation
                    // index 0..2 and flag 2; success sets anyPlaced.
                    if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
                            new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
                                    .m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
                                    .m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false), context.m_159776_(), 2))
                        anyPlaced = true;
                }
            }
        }
        // Returns false when any check fails, when the base block does not match, or when
        // placement reports nothing placed.
        return anyPlaced;
    }
}
