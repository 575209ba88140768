/*
 * Copies three config switches into the world's saved variables each time a level loads: the two
 * food flags as booleans, and HARD_MODE as Difficulty 2, otherwise 1. syncData follows each write,
 * so every call syncs three times. The Difficulty set here is the divisor SyrupUsedProcedure uses
 * for its random bounds.
 */
package net.telrodor.infectionmod.procedures;

import javax.annotation.Nullable;

import net.telrodor.infectionmod.configuration.ConfigConfiguration;
import net.telrodor.infectionmod.network.InfectionmodModVariables;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OnWorldLoadProcedure {
	@SubscribeEvent
	public static void onWorldLoad(LevelEvent.Load event) {
		execute(event, event.getLevel());
	}

	/**
	 * A public entry that runs the same copy without an event, for callers outside the load hook.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	/**
	 * The event argument is never read. Each field is decided by the current config value alone,
	 * so a config change only shows up on the next load or direct call.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (ConfigConfiguration.FOOD_INFECTION.get()) {
			InfectionmodModVariables.WorldVariables.get(world).FoodInf = true;
			InfectionmodModVariables.WorldVariables.get(world).syncData(world);
		} else {
			InfectionmodModVariables.WorldVariables.get(world).FoodInf = false;
			InfectionmodModVariables.WorldVariables.get(world).syncData(world);
		}
		if (ConfigConfiguration.FOOD_REDUCE.get()) {
			InfectionmodModVariables.WorldVariables.get(world).FoodReduce = true;
			InfectionmodModVariables.WorldVariables.get(world).syncData(world);
		} else {
			InfectionmodModVariables.WorldVariables.get(world).FoodReduce = false;
			InfectionmodModVariables.WorldVariables.get(world).syncData(world);
		}
		if (ConfigConfiguration.HARD_MODE.get()) {
			InfectionmodModVariables.WorldVariables.get(world).Difficulty = 2;
			InfectionmodModVariables.WorldVariables.get(world).syncData(world);
		} else {
			InfectionmodModVariables.WorldVariables.get(world).Difficulty = 1;
			InfectionmodModVariables.WorldVariables.get(world).syncData(world);
		}
	}
}
