/*
 * Places the infectionmod:underground_lab structure template during world generation, sunk deeper
 * than the other template features. feature() sets up the instance and the configured and placed
 * holders in static fields, and placedFeature() returns the placed holder. A placement call
 * returns false for levels outside generate_dimensions or when the template is missing. Otherwise,
 * on a 0.4% roll, it stamps the template once eleven blocks below the OCEAN_FLOOR_WG height of a
 * random nearby column.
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
import net.minecraft.world.level.ServerLevelAccessor;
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

public class UndergroundLabFeature extends Feature<NoneFeatureConfiguration> {
	public static UndergroundLabFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Registers the configured holder first, since the placed holder is built from it. Both use
	 * infectionmod:underground_lab, and the placed one has no modifiers.
	 */
	public static Feature<?> feature() {
		FEATURE = new UndergroundLabFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("infectionmod:underground_lab", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("infectionmod:underground_lab", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	/**
	 * Yields null before feature() has been called.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES =
			Set.of(new ResourceLocation("infectionmod:radiated_plains"));
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	/**
	 * Looked up by infectionmod:underground_lab on the first call and reused afterward. It is
	 * looked up again while it remains null.
	 */
	private StructureTemplate template = null;

	public UndergroundLabFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_()
					.m_74341_(new ResourceLocation("infectionmod", "underground_lab"));
		if (this.template == null)
			return false;
		boolean anyPlaced = false;
		// Passes for values 1..4000 of 1..1000000, which is 0.4% of calls.
		if (context.m_159776_().nextInt(1000000) + 1 <= 4000) {
			// Runs once, since nextInt(1) + 1 is always 1.
			for (int i = 0, count = context.m_159776_().nextInt(1) + 1; i < count; i++) {
				int world_x, world_z, world_y;
				final ServerLevelAccessor level = context.m_159774_();
				// The column is chosen 0 to 15 blocks from the m_159777_ position along x and z.
				world_x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				world_z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				world_y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, world_x, world_z) - 1;
				// Eleven blocks below world_y. For example, a heightmap value of 70 gives world_y
				// 69 and an anchor y of 58.
				BlockPos spawnTo = new BlockPos(world_x + 0, world_y - 11, world_z + 0);
				// Random mirror from the first two Mirror constants and random rotation from the
				// first three Rotation constants. The return value decides anyPlaced.
				if (this.template.m_74536_(level, spawnTo, spawnTo,
						new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
								.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
								.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false),
						context.m_159776_(), 2))
					anyPlaced = true;
			}
		}
		return anyPlaced;
	}
}
