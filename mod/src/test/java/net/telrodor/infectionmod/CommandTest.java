/*
 * Runs the /infect and /clearInfection commands through Host.command and reads InfParam from the
 * target's player variables. Values outside 0..100 raise CommandSyntaxException and leave the
 * value untouched. A null source makes both commands act on the overworld's Forge fake player
 * rather than on any real player.
 */
package net.telrodor.infectionmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraftforge.common.util.FakePlayerFactory;
import org.junit.jupiter.api.Test;
import standin.Host;

/** /infect sets the infection within 0..100, the console acts on the fake player; /clearInfection. */
class CommandTest extends HostTest {
    @Test
    void infectSetsAndClearInfectionResets() throws Exception {
        Host.command(player, "infect 42.5");
        assertEquals(42.5, vars(player).InfParam);
        // Text after the number is ignored, and 100 itself is accepted as the top of the range.
        Host.command(player, "infect 100 any text here");
        assertEquals(100, vars(player).InfParam);
        Host.command(player, "clearInfection");
        assertEquals(0, vars(player).InfParam);
    }

    @Test
    void outOfRangeIsRefusedAndTheConsoleActsOnTheFakePlayer() throws Exception {
        setInfection(player, 20);
        // 100.5 and -1 lie just outside the 0..100 range and are both rejected.
        assertThrows(CommandSyntaxException.class, () -> Host.command(player, "infect 100.5"));
        assertThrows(CommandSyntaxException.class, () -> Host.command(player, "infect -1 text"));
        assertEquals(20, vars(player).InfParam);
        // With no player source, the change lands on FakePlayerFactory's shared player, while
        // Steve keeps 20.
        Host.command(null, "infect 70");
        assertEquals(70, vars(FakePlayerFactory.getMinecraft(Host.overworld)).InfParam);
        Host.command(null, "clearInfection");
        assertEquals(0, vars(FakePlayerFactory.getMinecraft(Host.overworld)).InfParam);
        assertEquals(20, vars(player).InfParam);
    }
}
