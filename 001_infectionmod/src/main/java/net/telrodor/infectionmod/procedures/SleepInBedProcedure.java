package net.telrodor.infectionmod.procedures;

import javax.annotation.Nullable;

import net.telrodor.infectionmod.network.InfectionmodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Starts the sleep countdown that InfectionExhaustProcedure pays out on its last tick.
 */
@Mod.EventBusSubscriber
public class SleepInBedProcedure {
	@SubscribeEvent
	public static void onPlayerInBed(PlayerSleepInBedEvent event) {
		execute(event, event.getPlayer());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		{
			// The night is skipped after 100 ticks in bed, so at 110 the payout tick falls in the
			// morning.
			double _setval = 110;
			entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.sleepTime = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
