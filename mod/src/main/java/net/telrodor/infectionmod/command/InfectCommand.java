/*
 * Registers /infect with a number from 0 to 100 and optional trailing text. Both forms run the
 * same body, which picks an entity and passes it, with the whole command context, to
 * InfectCommandProcedure.
 */
package net.telrodor.infectionmod.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.telrodor.infectionmod.procedures.InfectCommandProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class InfectCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("infect").requires(s -> s.m_6761_(1))
						.then(Commands.m_82129_("infect", DoubleArgumentType.doubleArg(0, 100))
								.then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									InfectCommandProcedure.execute(arguments, entity);
									return 0;
								})).executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									InfectCommandProcedure.execute(arguments, entity);
									return 0;
								})));
	}
}
