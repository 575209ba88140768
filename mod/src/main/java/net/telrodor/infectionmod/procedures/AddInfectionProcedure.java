/*
 * Adds a random amount to a player's InfParam on 70% of calls, then clamps InfParam into 0..100.
 * Each change is written through the player-variables capability and synced right away.
 */
package net.telrodor.infectionmod.procedures;

import java.util.Map;
import java.util.Random;

import net.telrodor.infectionmod.InfectionmodMod;
import net.telrodor.infectionmod.InfectionmodModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.MathHelper;

public class AddInfectionProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key present with a null value returns silently; only a missing key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				InfectionmodMod.LOGGER.warn("Failed to load dependency entity for procedure AddInfection!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-players skip the increment but still go through the clamping below.
		if (entity instanceof PlayerEntity && Math.random() < 0.7) {
			{
				// The read falls back to a fresh PlayerVariables when the capability is absent,
				// but the write below then does nothing.
				double _setval = ((InfectionmodModVariables.PlayerVariables) entity
						.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables())).InfParam
						+ MathHelper.func_82716_a(new Random(), 2, 4);
				entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.InfParam = _setval;
							// Syncs after every write, so a clamped value may be synced twice in
							// one call.
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// keep InfParam within 0..100
		if (((InfectionmodModVariables.PlayerVariables) entity
				.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables())).InfParam < 0) {
			{
				double _setval = 0.0;
				entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.InfParam = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Re-reads the capability, so this check sees any value just written above.
		if (((InfectionmodModVariables.PlayerVariables) entity
				.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables())).InfParam > 100) {
			{
				// For example, 99 plus an added 3 gives 102, which is stored as 100.
				double _setval = 100.0;
				entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.InfParam = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
