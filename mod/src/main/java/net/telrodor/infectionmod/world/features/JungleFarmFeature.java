/*
 * Stamps the infectionmod:jungle_farm structure template into overworld terrain as a
 * world-generation feature. feature() creates the instance and its configured and placed holders,
 * which placedFeature() hands out afterwards, so feature() has to run first or placedFeature()
 * returns null. Each placement call rolls a 1% chance and picks one random column in the 16x16
 * area starting at the origin. It then places the lazily loaded template a few blocks below the
 * surface with a random mirror and rotation.
 */
package net.telrodor.infectionmod.world.features;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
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

public class JungleFarmFeature extends Feature<NoneFeatureConfiguration> {
    /**
     * These three statics stay null until feature() fills them.
     */
    public static JungleFarmFeature FEATURE = null;
    public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
    public static Holder<PlacedFeature> PLACED_FEATURE = null;

    /**
     * Each call builds a new instance and overwrites all three statics. The configured feature
     * uses the shared empty configuration, and the placed feature gets an empty modifier list, so
     * positions come only from whatever places it.
     */
    public static Feature<?> feature() {
        FEATURE = new JungleFarmFeature();
        CONFIGURED_FEATURE = FeatureUtils.m_206488_("infectionmod:jungle_farm", FEATURE, FeatureConfiguration.f_67737_);
        PLACED_FEATURE = PlacementUtils.m_206509_("infectionmod:jungle_farm", CONFIGURED_FEATURE, List.of());
        return FEATURE;
    }

    public static Holder<PlacedFeature> placedFeature() {
        return PLACED_FEATURE;
    }

    /**
     * Ids without a namespace resolve to minecraft, so these name the vanilla bamboo_jungle and
     * jungle biomes.
     */
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("bamboo_jungle"), new ResourceLocation("jungle"));

    private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

    /**
     * Loaded on first use and reused by every later placement on this instance.
     */
    private StructureTemplate template = null;

    public JungleFarmFeature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        // Checks the dimension key of the underlying level; only the overworld key in
        // generate_dimensions passes.
        if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
            return false;
        // Loads the template on first use. If the lookup yields null, placement is refused and
        // retried on the next call.
        if (template == null)
            template = context.m_159774_().m_6018_().m_8875_()
                    .m_74341_(new ResourceLocation("infectionmod", "jungle_farm"));
        if (template == null)
            return false;
        boolean anyPlaced = false;
        // nextInt(1000000) gives 0..999999, so the sum is 1..1000000 and passes for 10000 values:
        // a 1% chance per call.
        if (context.m_159776_().nextInt(1000000) + 1 <= 10000) {
            // nextInt(1) always returns 0, so count is 1 and the body runs once.
            for (int i = 0, count = context.m_159776_().nextInt(1) + 1; i < count; i++) {
                int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                // OCEAN_FLOOR_WG gives the height just above solid ground, so minus 1 lands on the
                // top solid block; the template corner then sits 3 below that, partly buried.
                int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z) - 1;
                BlockPos spawnTo = new BlockPos(x + 0, y - 3, z + 0);
                // Passes the same position as offset and pivot, plus mirror index 0..1, rotation
                // index 0..2, the context random, the ignore processor and flag 2. A true result
                // marks the call as successful.
                if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
                        new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
                                .m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
                                .m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false), context.m_159776_(), 2))
                    anyPlaced = true;
            }
        }
        // Returns false when the dimension, template or chance check fails, or when the template
        // reports nothing placed.
        return anyPlaced;
    }
}
