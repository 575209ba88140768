/*
 * Raises a colliding player's InfParam and clamps it to 0..100, writing through the
 * player-variables capability and syncing after each write.
 */
package net.telrodor.infectionmod.procedures;

import java.util.Random;

import net.telrodor.infectionmod.network.InfectionmodModVariables;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class InfectedCollideProcedure {
	/**
	 * A player touching an infected zombie gains 2 to 4 infection on about 70% of calls; InfParam
	 * is then kept within 0..100.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The && stops before Math.random() for non-players, so only players use up the 70% roll.
		if (entity instanceof Player && Math.random() < 0.7) {
			{
				// Reading goes through orElse, so an entity without the capability yields a fresh
				// PlayerVariables. ifPresent then writes nothing back.
				double _setval = (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables())).InfParam
						+ Mth.m_14064_(new Random(), 2, 4);
				// Each write is followed by its own sync, so a raise followed by a clamp syncs
				// twice in one call.
				entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InfParam = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Both clamps run on every call, player or not, so a value pushed out of range elsewhere
		// is also corrected here. Example: 99 plus a gain of 3 gives 102, which the check below
		// sets to 100.
		if ((entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables())).InfParam < 0) {
			{
				double _setval = 0;
				entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InfParam = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables())).InfParam > 100) {
			{
				double _setval = 100;
				entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InfParam = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
