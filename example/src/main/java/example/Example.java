/*
 * Runs a scripted session on a host that loads the mod: it starts a server, adds a player, then
 * alternates actions with reports. The actions are a command, an item placed in the inventory, 200
 * ticks, and using an item held in the main hand. Each report prints the player's InfParam as seen
 * on the server and on the client. The script ends by printing the vitamins cooldown and every
 * draw made by one rendered client frame. Steps run in order, so each report reflects all the
 * actions before it.
 */
package example;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.telrodor.infectionmod.InfectionmodMod;
import net.telrodor.infectionmod.init.InfectionmodModBlocks;
import net.telrodor.infectionmod.init.InfectionmodModItems;
import net.telrodor.infectionmod.network.InfectionmodModVariables;
import standin.ClientHost;
import standin.Host;

/** Loads the mod on the stand-in host, starts a server, adds a player and tries a few of the mod's features. */
public class Example {
    public static void main(String[] args) throws Exception {
        Host.load(InfectionmodMod.class);
        Host.startServer();
        ServerPlayer steve = Host.addPlayer("Steve");
        Host.command(steve, "infect 40");
        report("after /infect 40", steve);
        steve.m_150109_().m_36054_(new ItemStack(InfectionmodModBlocks.RADIATED_DIRT.get()));
        Host.tick(200);
        report("after 200 ticks carrying radiated dirt", steve);
        // The food object is lowered before the vitamins are used, so the later use runs against
        // that level.
        steve.m_36324_().m_38705_(10);
        steve.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(InfectionmodModItems.VITAMINS.get()));
        Host.use(steve, InteractionHand.MAIN_HAND);
        report("after eating vitamins", steve);
        System.out.println("vitamins cooldown: " + steve.m_36335_().remaining(InfectionmodModItems.VITAMINS.get()) + " ticks");
        // A draw with text prints the string and its colour in hex; a draw without text prints its
        // texture instead.
        for (ClientHost.Draw draw : ClientHost.renderFrame())
            System.out.println("HUD draws " + (draw.text() != null ? "\"" + draw.text() + "\" colour " + Integer.toHexString(draw.colour()) : draw.texture()) + " at " + draw.x() + "," + draw.y());
    }

    private static void report(String when, ServerPlayer player) {
        // Both lookups use orElse(null), so if either side lacks the capability, reading InfParam
        // in the printf throws a NullPointerException.
        InfectionmodModVariables.PlayerVariables server = player.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
        InfectionmodModVariables.PlayerVariables client = player.client.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
        System.out.printf("%s: infection %.4f on the server, %.4f on the client%n", when, server.InfParam, client.InfParam);
    }
}
