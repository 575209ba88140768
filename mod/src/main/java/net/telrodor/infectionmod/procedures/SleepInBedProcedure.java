package net.telrodor.infectionmod.procedures;

import javax.annotation.Nullable;

import net.telrodor.infectionmod.network.InfectionmodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Starts the sleep countdown that InfectionExhaustProcedure pays out on its last tick. The event
 * comes before the game's own check, so by day, when the player does not sleep, nothing starts.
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
		if (entity == null || entity.f_19853_.m_46461_())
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
