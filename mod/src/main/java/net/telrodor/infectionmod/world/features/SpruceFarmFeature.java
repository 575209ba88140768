/*
 * Places the infectionmod:spruce_farm structure template while chunks generate, using the same
 * flow as the other template features. feature() creates the instance and stores configured and
 * placed holders in static fields for placedFeature() to return. A placement call gives up if the
 * level key is not in generate_dimensions or the template cannot be loaded. Otherwise, on a 0.75%
 * roll, it stamps the template once at a random column three blocks below the OCEAN_FLOOR_WG
 * height.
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

public class  SpruceFarmFeature extends Feature<NoneFeatureConfiguration> {
	public static SpruceFarmFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * The placed holder wraps the configured one, so the configured holder is assigned first. Both
	 * are registered under infectionmod:spruce_farm with no placement modifiers.
	 */
	public static Feature<?> feature() {
		FEATURE = new SpruceFarmFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("infectionmod:spruce_farm", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("infectionmod:spruce_farm", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	/**
	 * Stays null until feature() has been called.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * Ids given without a namespace resolve to the minecraft namespace.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES =
			Set.of(new ResourceLocation("taiga"), new ResourceLocation("snowy_taiga"), new ResourceLocation("old_growth_spruce_taiga"));
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	/**
	 * Cached template for this instance. It remains null, and is looked up again on each call,
	 * while the lookup keeps returning null.
	 */
	private StructureTemplate template = null;

	public SpruceFarmFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		// Only levels whose key is Level.f_46428_ pass this check. Every other level returns false
		// before any random draws.
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_()
					.m_74341_(new ResourceLocation("infectionmod", "spruce_farm"));
		if (this.template == null)
			return false;
		boolean anyPlaced = false;
		// The roll succeeds for values 1..7500 out of 1..1000000, a 0.75% chance per call.
		if (context.m_159776_().nextInt(1000000) + 1 <= 7500) {
			// count is always 1 because nextInt(1) can only return 0.
			for (int i = 0, count = context.m_159776_().nextInt(1) + 1; i < count; i++) {
				int world_x, world_z, world_y;
				final ServerLevelAccessor level = context.m_159774_();
				// Adds 0..15 to the x and z of the m_159777_ position, so the column stays within
				// a 16-block span on each axis.
				world_x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				world_z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				world_y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, world_x, world_z) - 1;
				// A heightmap value of 64 gives world_y 63, so the template is anchored at y 60.
				BlockPos spawnTo = new BlockPos(world_x + 0, world_y - 3, world_z + 0);
				// The same position is passed as both arguments, and the random source also goes
				// into the settings. A true result marks the call as having placed something.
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
