/*
 * Sets an entity's InfParam to the command's "infect" argument and calls syncPlayerVariables; an
 * entity without the player-variables capability is left unchanged.
 */
package net.telrodor.infectionmod.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.telrodor.infectionmod.network.InfectionmodModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class InfectCommandProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Brigadier's getDouble throws if the command has no argument named "infect".
		double infect = DoubleArgumentType.getDouble(arguments, "infect");
		entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.InfParam = infect;
			capability.syncPlayerVariables(entity);
		});
	}
}
