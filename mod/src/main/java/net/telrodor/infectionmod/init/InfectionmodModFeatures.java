/*
 * Registers nine world-generation features under the "infectionmod" namespace and records, for
 * each one, where it should be placed. That record holds a generation step, an optional biome set
 * and a supplier of the placed feature. The private register helper adds the registry entry and
 * appends the placement record, so the static list fills in declaration order as the fields
 * initialise. Each biome load on the Forge bus walks that list and adds every matching placed
 * feature to the biome's generation settings.
 */
package net.telrodor.infectionmod.init;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.telrodor.infectionmod.world.features.BunkerLabsFeature;
import net.telrodor.infectionmod.world.features.JungleFarmFeature;
import net.telrodor.infectionmod.world.features.OakFarmFeature;
import net.telrodor.infectionmod.world.features.OldMineFeature;
import net.telrodor.infectionmod.world.features.RadiatedHouseFeature;
import net.telrodor.infectionmod.world.features.RadiatedLabFeature;
import net.telrodor.infectionmod.world.features.SpruceFarmFeature;
import net.telrodor.infectionmod.world.features.TheLabFeature;
import net.telrodor.infectionmod.world.features.UndergroundLabFeature;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * With no bus given, this subscribes to the Forge game bus, where BiomeLoadingEvent is posted. The
 * other init classes here use Bus.MOD instead.
 */
@Mod.EventBusSubscriber
public class InfectionmodModFeatures {
   public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "infectionmod");
   /**
    * This field must stay declared above the RegistryObject fields. Static initialisers run top to
    * bottom, so if it came later, register would find it still null and throw during class load.
    */
   private static final List<FeatureRegistration> FEATURE_REGISTRATIONS = new ArrayList<>();

   /**
    * The feature supplier is deferred to registry time, and placedFeature is deferred to each
    * biome load. GENERATE_BIOMES, however, is read immediately while this class initialises.
    */
   public static final RegistryObject<Feature<?>> OLD_MINE = register("old_mine",
         OldMineFeature::feature,
         new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, OldMineFeature.GENERATE_BIOMES, OldMineFeature::placedFeature));

   public static final RegistryObject<Feature<?>> OAK_FARM = register("oak_farm",
         OakFarmFeature::feature,
         new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, OakFarmFeature.GENERATE_BIOMES, OakFarmFeature::placedFeature));

   public static final RegistryObject<Feature<?>> SPRUCE_FARM = register("spruce_farm",
         SpruceFarmFeature::feature,
         new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, SpruceFarmFeature.GENERATE_BIOMES, SpruceFarmFeature::placedFeature));
   
   public static final RegistryObject<Feature<?>> JUNGLE_FARM = register("jungle_farm",
         JungleFarmFeature::feature,
         new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, JungleFarmFeature.GENERATE_BIOMES, JungleFarmFeature::placedFeature));   
   
   public static final RegistryObject<Feature<?>> THE_LAB = register("the_lab",
         TheLabFeature::feature,
         new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, TheLabFeature.GENERATE_BIOMES, TheLabFeature::placedFeature));

   public static final RegistryObject<Feature<?>> RADIATED_LAB = register("radiated_lab",
         RadiatedLabFeature::feature, 
         new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, RadiatedLabFeature.GENERATE_BIOMES, RadiatedLabFeature::placedFeature));

   public static final RegistryObject<Feature<?>> UNDERGROUND_LAB = register("underground_lab",
         UndergroundLabFeature::feature,
         new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, UndergroundLabFeature.GENERATE_BIOMES, UndergroundLabFeature::placedFeature));

   public static final RegistryObject<Feature<?>> BUNKER_LABS = register("bunker_labs",
         BunkerLabsFeature::feature,
         new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, BunkerLabsFeature.GENERATE_BIOMES, BunkerLabsFeature::placedFeature));

   public static final RegistryObject<Feature<?>> RADIATED_HOUSE = register("radiated_house",
         RadiatedHouseFeature::feature,
         new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, RadiatedHouseFeature.GENERATE_BIOMES, RadiatedHouseFeature::placedFeature));

   /**
    * The record is appended first and then the registry entry is made. Every call does both, so
    * the list and the registry match one to one.
    */
   private static RegistryObject<Feature<?>> register(String registryname, Supplier<Feature<?>> feature,
         FeatureRegistration featureRegistration) {
      FEATURE_REGISTRATIONS.add(featureRegistration);
      return REGISTRY.register(registryname, feature);
   }

   @SubscribeEvent
   public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
      // Biome loads arrive one at a time, and every record is tested against each one. For
      // example, a record whose set holds only a plains biome adds its feature when that biome
      // loads and is skipped for every other biome.
      for (FeatureRegistration registration : FEATURE_REGISTRATIONS) {
         if (registration.biomes() == null || registration.biomes().contains(event.getName())) {
            // The placed feature is fetched through its supplier on each biome load, so it is
            // resolved only after registration is done. All nine entries add at the
            // SURFACE_STRUCTURES step.
            event.getGeneration().getFeatures(registration.stage()).add(registration.placedFeature().get());
         }
      }
   }

   /**
    * A null biomes set means the feature goes into every biome. An empty set means no biome gets
    * it, because contains always returns false.
    */
   private record FeatureRegistration(GenerationStep.Decoration stage, Set<ResourceLocation> biomes,
         Supplier<Holder<PlacedFeature>> placedFeature) {
   }
}
