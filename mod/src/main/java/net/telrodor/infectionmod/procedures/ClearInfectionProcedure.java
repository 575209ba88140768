/*
 * Sets the entity's InfParam to 0 through the player-variables capability and syncs it; a null
 * entity, or one without the capability, is left untouched.
 */
package net.telrodor.infectionmod.procedures;

import net.telrodor.infectionmod.network.InfectionmodModVariables;
import net.minecraft.world.entity.Entity;

public class ClearInfectionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					capability.InfParam = 0;
					capability.syncPlayerVariables(entity);
				});
	}
}
