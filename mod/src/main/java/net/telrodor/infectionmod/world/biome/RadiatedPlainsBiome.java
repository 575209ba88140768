/*
 * Builds a rainless overworld biome and adds it to the Forge biome dictionary. createBiome puts
 * together the visual and ambient effects, an empty spawn list and a generation-settings builder,
 * then packs them into one Biome. The generation settings get six custom vegetal-decoration
 * features followed by several vanilla default feature groups. PARAMETER_POINT holds the climate
 * target for the biome. init reads the biome back out of the built-in biome registry, so it
 * depends on RADIATED_PLAINS already being registered there.
 */
package net.telrodor.infectionmod.world.biome;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.telrodor.infectionmod.init.InfectionmodModBiomes;
import net.telrodor.infectionmod.init.InfectionmodModBlocks;
import net.telrodor.infectionmod.world.features.treedecorators.RadiatedPlainsFruitDecorator;
import net.telrodor.infectionmod.world.features.treedecorators.RadiatedPlainsLeaveDecorator;
import net.telrodor.infectionmod.world.features.treedecorators.RadiatedPlainsTrunkDecorator;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.features.VegetationFeatures;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.biome.AmbientMoodSettings;
import net.minecraft.world.level.biome.AmbientParticleSettings;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.DiskConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.NoiseThresholdCountPlacement;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraft.world.level.levelgen.placement.SurfaceWaterDepthFilter;
import net.minecraftforge.common.BiomeDictionary;

public class RadiatedPlainsBiome {
    /**
     * Holds six ranges in ParameterPoint record order (temperature, humidity, continentalness,
     * erosion, depth, weirdness) plus an offset of 0. Five of them are 0.2 wide; for example,
     * humidity spans -1.1 to -0.9. Depth is pinned to the single value 0.0.
     */
    public static final Climate.ParameterPoint PARAMETER_POINT = new Climate.ParameterPoint(Climate.Parameter.m_186822_(0.76666665F, 0.96666664F), Climate.Parameter.m_186822_(-1.1F, -0.9F), Climate.Parameter.m_186822_(0.41F, 0.61F), Climate.Parameter.m_186822_(0.8F, 1.0F), Climate.Parameter.m_186820_(0.0F),
            Climate.Parameter.m_186822_(0.025423758F, 0.22542375F), 0L);

    public static Biome createBiome() {

        // Chains six integer colour settings and a mood sound built from the
        // infectionmod:zombie_ambient id, with tick delay 6000, block search extent 8 and sound
        // offset 2. It also adds ambient particles with probability 0.001, then builds the effects
        // object that is handed to the biome builder at the end.
        BiomeSpecialEffects effects = (new BiomeSpecialEffects.Builder()).m_48019_(-6515832).m_48034_(-12885169).m_48037_(-14791620)
                .m_48040_(-6515832).m_48043_(10387789).m_48045_(-3831212)
                .m_48027_(new AmbientMoodSettings(new SoundEvent(new ResourceLocation("infectionmod:zombie_ambient")), 6000, 8, 2)).m_48029_(new AmbientParticleSettings(ParticleTypes.f_123783_, 0.001f)).m_48018_();
        // Features are appended in call order, and within one decoration step that is the order
        // they are placed in, so the tree runs before grass, mushrooms and disks.
        BiomeGenerationSettings.Builder generationSettings = new BiomeGenerationSettings.Builder();

        // The custom tree has a straight trunk of 3 + 0..2 + 0 blocks, so 3 to 5 tall, and a blob
        // crown of radius 2 and height 3. It applies the leaves, trunk and fruit decorators in
        // that list order. Placement makes one attempt per chunk at a random column and rejects
        // spots with any water above the surface (max depth 0). It then applies a shared heightmap
        // modifier, a block-based filter and the biome check.
        generationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION, PlacementUtils.m_206509_("infectionmod:tree_radiated_plains",
                FeatureUtils.m_206488_("infectionmod:tree_radiated_plains", Feature.f_65760_, (new TreeConfiguration.TreeConfigurationBuilder(
                        BlockStateProvider.m_191384_(Blocks.f_49999_.m_49966_()), new StraightTrunkPlacer(3, 2, 0),
                        BlockStateProvider.m_191384_(Blocks.f_50016_.m_49966_()), new BlobFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0), 3),
                        new TwoLayersFeatureSize(1, 0, 1))).m_68249_(ImmutableList.of(RadiatedPlainsLeaveDecorator.INSTANCE, RadiatedPlainsTrunkDecorator.INSTANCE, RadiatedPlainsFruitDecorator.INSTANCE)).m_68251_()),
                List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(), SurfaceWaterDepthFilter.m_191950_(0), PlacementUtils.f_195355_, PlacementUtils.m_206493_(Blocks.f_50746_), BiomeFilter.m_191561_())));
        // Grass count is driven by noise: below -0.8 a chunk gets 5 attempts, otherwise 1. For
        // example, noise -0.9 gives 5 attempts and noise 0.3 gives 1.
        generationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION,
                PlacementUtils.m_206509_("infectionmod:grass_radiated_plains", VegetationFeatures.f_195182_, List.of(NoiseThresholdCountPlacement.m_191756_(-0.8D, 5, 1), InSquarePlacement.m_191715_(), PlacementUtils.f_195354_, BiomeFilter.m_191561_())));
        // RarityFilter 32 lets this run in about 1 of every 32 chunks, with a single attempt
        // there; the red mushroom below uses the same placement list.
        generationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION,
                PlacementUtils.m_206509_("infectionmod:brown_mushroom_radiated_plains", VegetationFeatures.f_195176_, List.of(CountPlacement.m_191628_(1), RarityFilter.m_191900_(32), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));
        generationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION,
                PlacementUtils.m_206509_("infectionmod:red_mushroom_radiated_plains", VegetationFeatures.f_195177_, List.of(CountPlacement.m_191628_(1), RarityFilter.m_191900_(32), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));
        // The sand disk has a radius drawn uniformly from 2 to 6 and half-height 2. It only
        // replaces blocks in its target list, here radiated dirt and one vanilla block, and gets
        // one attempt per chunk.
        generationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION,
                PlacementUtils.m_206509_("infectionmod:disk_sand_radiated_plains", FeatureUtils.m_206488_("infectionmod:disk_sand_radiated_plains", Feature.f_65781_,
                        new DiskConfiguration(Blocks.f_49992_.m_49966_(), UniformInt.m_146622_(2, 6), 2, List.of((InfectionmodModBlocks.RADIATED_DIRT.get().m_49966_()), Blocks.f_50493_.m_49966_()))), List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(), PlacementUtils.f_195353_, BiomeFilter.m_191561_())));
        // Same shape as the sand disk but with radius 2 to 5 and three attempts per chunk, so
        // gravel patches come out smaller but more often.
        generationSettings.m_204201_(GenerationStep.Decoration.VEGETAL_DECORATION,
                PlacementUtils.m_206509_("infectionmod:disk_gravel_radiated_plains", FeatureUtils.m_206488_("infectionmod:disk_gravel_radiated_plains", Feature.f_65781_,
                        new DiskConfiguration(Blocks.f_49994_.m_49966_(), UniformInt.m_146622_(2, 5), 2, List.of((InfectionmodModBlocks.RADIATED_DIRT.get().m_49966_()), Blocks.f_50493_.m_49966_()))), List.of(CountPlacement.m_191628_(3), InSquarePlacement.m_191715_(), PlacementUtils.f_195353_, BiomeFilter.m_191561_())));
        // Vanilla default groups are added after the custom features, so within any step they
        // share they are placed later.
        BiomeDefaultFeatures.m_194720_(generationSettings);
        BiomeDefaultFeatures.m_126814_(generationSettings);
        BiomeDefaultFeatures.m_126816_(generationSettings);
        BiomeDefaultFeatures.m_126818_(generationSettings);
        BiomeDefaultFeatures.m_126826_(generationSettings);
        // No spawners are added here, so the built spawn settings carry no mob entries from this
        // code.
        MobSpawnSettings.Builder spawnSettings = new MobSpawnSettings.Builder();
        // Sets no precipitation and the DESERT category, then the floats 1.8 and 0.0, before
        // attaching the effects, the built spawns and the built generation settings and building
        // the Biome.
        return (new Biome.BiomeBuilder()).m_47597_(Biome.Precipitation.NONE).m_47595_(Biome.BiomeCategory.DESERT).m_47609_(1.8F)
                .m_47611_(0.0F).m_47603_(effects).m_47605_(spawnSettings.m_48381_()).m_47601_(generationSettings.m_47831_()).m_47592_();
    }

    /**
     * Turns the registered biome's id into a biome-registry key and tags it OVERWORLD and DRY. The
     * registry lookup only works once RADIATED_PLAINS is in the built-in biome registry.
     */
    public static void init() {
        BiomeDictionary.addTypes(ResourceKey.m_135785_(Registry.f_122885_, BuiltinRegistries.f_123865_.m_7981_(InfectionmodModBiomes.RADIATED_PLAINS.get())), new BiomeDictionary.Type[]{BiomeDictionary.Type.OVERWORLD, BiomeDictionary.Type.DRY});
    }
}
