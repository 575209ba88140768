package net.telrodor.infectionmod.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.HashMap;
import java.util.Map;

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
		// Two forms, "/infect <value>" and "/infect <value> <text>", both ending in the same
		// procedure call; brigadier rejects values outside 0 to 100 before either handler runs.
		event.getDispatcher()
				.register(Commands.m_82127_("infect").requires(s -> s.m_6761_(1))
						.then(Commands.m_82129_("infect", DoubleArgumentType.doubleArg(0, 100))
								.then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									// A console or command block has no entity, so a fake player
									// is used instead of null.
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									entity.m_6350_();
									Map<String, String> cmdparams = new HashMap<>();
									// Starting at -1 skips the first token, the command name
									// itself.
									int index = -1;
									// Splits on runs of whitespace; "infect 50 a b" gives keys
									// "0"->"50", "1"->"a", "2"->"b".
									for (String param : arguments.getInput().split("\\s+")) {
										if (index >= 0)
											cmdparams.put("" + index, param);
										index++;
									}
									InfectCommandProcedure.execute(arguments, entity);
									return 0;
								})).executes(arguments -> {
									// Handles the form with no trailing text; the body matches the
									// branch above.
									ServerLevel world = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									entity.m_6350_();
									Map<String, String> cmdparams = new HashMap<>();
									int index = -1;
									for (String param : arguments.getInput().split("\\s+")) {
										if (index >= 0)
											cmdparams.put("" + index, param);
										index++;
									}
									InfectCommandProcedure.execute(arguments, entity);
									return 0;
								})));
	}
}
