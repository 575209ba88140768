/*
 * Registers a /clearInfection command. Once the source passes the level-1 requirement, it resolves
 * an entity and hands it to ClearInfectionProcedure.
 */
package net.telrodor.infectionmod.command;

import net.telrodor.infectionmod.procedures.ClearInfectionProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ClearInfectCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("clearInfection").requires(s -> s.m_6761_(1)).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					// When the source has no entity, a Forge fake player for the world takes its
					// place, so the procedure never receives null.
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					ClearInfectionProcedure.execute(entity);
					// The reported result is 0 whatever the procedure did.
					return 0;
				}));
	}
}
