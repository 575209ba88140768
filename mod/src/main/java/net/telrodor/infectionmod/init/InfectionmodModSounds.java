/*
 * Builds a fixed map of nine sound events, each keyed by a location in the infectionmod namespace,
 * and registers every entry when the SoundEvent registry event fires on the mod bus. The static
 * block fills the map when the class loads, before the handler can run, so registerSounds sees the
 * full set.
 */
package net.telrodor.infectionmod.init;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class InfectionmodModSounds {
	/**
	 * The map is public and mutable, so any entry added before the register event fires is
	 * registered too.
	 */
	public static Map<ResourceLocation, SoundEvent> REGISTRY = new HashMap<>();

	static {
		// Each key and its SoundEvent share one location, e.g. infectionmod:infected_zombie.bite,
		// which also becomes the registry name; a second put with the same key would replace the
		// earlier sound.
		REGISTRY.put(new ResourceLocation("infectionmod", "infected_zombie.state1"),
				new SoundEvent(new ResourceLocation("infectionmod", "infected_zombie.state1")));
		REGISTRY.put(new ResourceLocation("infectionmod", "infected_zombie.death"),
				new SoundEvent(new ResourceLocation("infectionmod", "infected_zombie.death")));
		REGISTRY.put(new ResourceLocation("infectionmod", "infected_zombie.bite"),
				new SoundEvent(new ResourceLocation("infectionmod", "infected_zombie.bite")));
		REGISTRY.put(new ResourceLocation("infectionmod", "toxic_zombie.state1"),
				new SoundEvent(new ResourceLocation("infectionmod", "toxic_zombie.state1")));
		REGISTRY.put(new ResourceLocation("infectionmod", "boss_zombie.growl"),
				new SoundEvent(new ResourceLocation("infectionmod", "boss_zombie.growl")));
		REGISTRY.put(new ResourceLocation("infectionmod", "zombie_damaged"),
				new SoundEvent(new ResourceLocation("infectionmod", "zombie_damaged")));
		REGISTRY.put(new ResourceLocation("infectionmod", "radiated_zombie_state"),
				new SoundEvent(new ResourceLocation("infectionmod", "radiated_zombie_state")));
		REGISTRY.put(new ResourceLocation("infectionmod", "radiated_zombie_death"),
				new SoundEvent(new ResourceLocation("infectionmod", "radiated_zombie_death")));
		REGISTRY.put(new ResourceLocation("infectionmod", "zombie_ambient"),
				new SoundEvent(new ResourceLocation("infectionmod", "zombie_ambient")));
	}

	@SubscribeEvent
	public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// HashMap iteration order is unspecified, so sounds are registered in a different order
		// from the puts. setRegistryName returns the event itself, and that object is what gets
		// registered.
		for (Map.Entry<ResourceLocation, SoundEvent> sound : REGISTRY.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}
}
