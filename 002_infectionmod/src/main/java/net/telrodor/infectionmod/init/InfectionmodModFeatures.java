/*
 * Declares the mod's world-generation feature types through a Forge deferred register, so each
 * feature object is built during the registry event instead of at class load, under its own id in
 * the infectionmod namespace.
 */
package net.telrodor.infectionmod.init;

import net.telrodor.infectionmod.world.features.BunkerLabsFeature;
import net.telrodor.infectionmod.world.features.JungleFarmFeature;
import net.telrodor.infectionmod.world.features.OakFarmFeature;
import net.telrodor.infectionmod.world.features.OldMineFeature;
import net.telrodor.infectionmod.world.features.RadiatedHouseFeature;
import net.telrodor.infectionmod.world.features.RadiatedLabFeature;
import net.telrodor.infectionmod.world.features.SpruceFarmFeature;
import net.telrodor.infectionmod.world.features.TheLabFeature;
import net.telrodor.infectionmod.world.features.UndergroundLabFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class InfectionmodModFeatures {
	/**
	 * Nothing here registers until this register is attached to the mod event bus; the namespace
	 * makes the first id below resolve as infectionmod:old_mine.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "infectionmod");

	/**
	 * Calling get() on a handle before the feature registry event has fired fails, so only read
	 * these handles after registration.
	 */
	public static final RegistryObject<Feature<?>> OLD_MINE = REGISTRY.register("old_mine", OldMineFeature::new);

	public static final RegistryObject<Feature<?>> OAK_FARM = REGISTRY.register("oak_farm", OakFarmFeature::new);

	public static final RegistryObject<Feature<?>> SPRUCE_FARM = REGISTRY.register("spruce_farm", SpruceFarmFeature::new);

	public static final RegistryObject<Feature<?>> JUNGLE_FARM = REGISTRY.register("jungle_farm", JungleFarmFeature::new);

	public static final RegistryObject<Feature<?>> THE_LAB = REGISTRY.register("the_lab", TheLabFeature::new);

	public static final RegistryObject<Feature<?>> RADIATED_LAB = REGISTRY.register("radiated_lab", RadiatedLabFeature::new);

	/**
	 * Names must be unique within one register, since registering a name twice throws.
	 */
	public static final RegistryObject<Feature<?>> UNDERGROUND_LAB = REGISTRY.register("underground_lab", 
			UndergroundLabFeature::new);

	public static final RegistryObject<Feature<?>> BUNKER_LABS = REGISTRY.register("bunker_labs", BunkerLabsFeature::new);

	public static final RegistryObject<Feature<?>> RADIATED_HOUSE = REGISTRY.register("radiated_house", RadiatedHouseFeature::new);
}
