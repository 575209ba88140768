/*
 * Places the infectionmod:the_lab structure template during world generation, but only over
 * certain ground blocks. feature() builds the instance plus configured and placed holders held in
 * statics, and placedFeature() exposes the placed one. Each call filters by level key and loads
 * the template once. On a 0.1% roll it picks a random column and checks the block just below the
 * OCEAN_FLOOR_WG height against base_blocks. Only on a match does it stamp the template three
 * blocks lower, with random mirror and rotation.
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

public class TheLabFeature extends Feature<NoneFeatureConfiguration> {
	public static TheLabFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Assigns FEATURE, then CONFIGURED_FEATURE, then PLACED_FEATURE. Each step needs the previous
	 * one, and all use the id infectionmod:the_lab with an empty modifier list.
	 */
	public static Feature<?> feature() {
		FEATURE = new TheLabFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("infectionmod:the_lab", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("infectionmod:the_lab", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	/**
	 * Returns null if feature() has not run yet.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	/**
	 * Block types accepted at (world_x, world_y, world_z). The match is done on the block type,
	 * not the full state.
	 */
	private final List<Block> base_blocks = List.of(Blocks.f_50440_, Blocks.f_50493_, Blocks.f_50069_);
	/**
	 * Filled on first use and kept for later calls. A null lookup result makes the call return
	 * false and is retried next time.
	 */
	private StructureTemplate template = null;

	public TheLabFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_()
					.m_74341_(new ResourceLocation("infectionmod", "the_lab"));
		if (this.template == null)
			return false;
		boolean anyPlaced = false;
		// Only 1000 of the 1000000 possible values pass, a 0.1% chance per call.
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000) {
			// nextInt(1) is always 0, so this makes a single attempt.
			for (int i = 0, count = context.m_159776_().nextInt(1) + 1; i < count; i++) {
				int world_x, world_z, world_y;
				final ServerLevelAccessor level = context.m_159774_();
				world_x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				world_z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				world_y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, world_x, world_z) - 1;
				// If the block under the heightmap value is not in base_blocks, nothing is placed
				// and the call returns false. The mirror and rotation draws are skipped as well.
				if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(world_x, world_y, world_z)).m_60734_())) {
					// With a heightmap value of 80, world_y is 79, that block is checked, and the
					// template anchors at y 76.
					BlockPos spawnTo = new BlockPos(world_x + 0, world_y - 3, world_z + 0);
					// The mirror uses index 0 or 1 of Mirror.values() and the rotation uses index
					// 0 to 2 of Rotation.values(). A true result sets anyPlaced.
					if (this.template.m_74536_(level, spawnTo, spawnTo,
							new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
									.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
									.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false),
							context.m_159776_(), 2))
						anyPlaced = true;
				}
			}
		}
		return anyPlaced;
	}
}
