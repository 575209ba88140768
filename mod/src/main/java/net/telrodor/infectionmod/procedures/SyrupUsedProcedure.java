/*
 * Raises the infReduce player variable by what Mth.m_14064_ returns for a new Random with 14 /
 * Difficulty and 20 / Difficulty, then passes COUGH_SYRUP with 1200 to m_41524_ on a player's
 * m_36335_().
 */
package net.telrodor.infectionmod.procedures;

import java.util.Random;

import net.telrodor.infectionmod.init.InfectionmodModItems;
import net.telrodor.infectionmod.network.InfectionmodModVariables;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SyrupUsedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Unlike InfParam in the other procedures, infReduce is not clamped; it changes only
			// when the capability is present, and at Difficulty 2 the two arguments are 7 and 10.
			double _setval = (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables())).infReduce
					+ Mth.m_14064_(new Random(), 14 / (InfectionmodModVariables.WorldVariables.get(world).Difficulty), 20 / (InfectionmodModVariables.WorldVariables.get(world).Difficulty));
			entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.infReduce = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(InfectionmodModItems.COUGH_SYRUP.get(), 1200);
	}
}
