/*
 * Adds a random amount to the entity's infReduce player variable, with bounds that shrink as the
 * world Difficulty grows. For players it then passes the cough syrup item and 1200 to m_41524_.
 */
package net.telrodor.infectionmod.procedures;

import net.telrodor.infectionmod.init.InfectionmodModItems;
import net.telrodor.infectionmod.network.InfectionmodModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SyrupUsedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Both bounds are divided by Difficulty. At Difficulty 1 the increase lies between 14
			// and 20, and at Difficulty 2 between 7 and 10. Without the capability a fresh
			// PlayerVariables is read, but nothing is written.
			double _setval = ((entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new InfectionmodModVariables.PlayerVariables())).infReduce)
					+ Mth.m_216263_(RandomSource.m_216327_(), 14 / (InfectionmodModVariables.WorldVariables.get(world).Difficulty), 20 / (InfectionmodModVariables.WorldVariables.get(world).Difficulty));
			entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.infReduce = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(InfectionmodModItems.COUGH_SYRUP.get(), 1200);
	}
}
