/*
 * Lowers the InfParam player variable by a randomly chosen amount divided by the world Difficulty,
 * clamps it at zero, and then passes VITAMINS with 320 to m_41524_ on a player's m_36335_().
 */
package net.telrodor.infectionmod.procedures;

import net.telrodor.infectionmod.init.InfectionmodModItems;
import net.telrodor.infectionmod.network.InfectionmodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ReduceInfectsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// About 35% of calls take the larger cut of 12 / Difficulty and the rest take 8 /
		// Difficulty; at Difficulty 2 that is 6 or 4, so a higher Difficulty shrinks the
		// reduction.
		if (Math.random() > 0.65) {
			{
				double _setval = (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables())).InfParam
						- 12 / (InfectionmodModVariables.WorldVariables.get(world).Difficulty);
				entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InfParam = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				double _setval = (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables())).InfParam
						- 8 / (InfectionmodModVariables.WorldVariables.get(world).Difficulty);
				entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InfParam = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Re-reads the stored value after the subtraction; anything below zero, for example 3 - 6
		// = -3, is reset to 0 and synced.
		if ((entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables())).InfParam < 0) {
			{
				double _setval = 0;
				entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InfParam = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(InfectionmodModItems.VITAMINS.get(), 320);
	}
}
