/*
 * Checks that infection set on the server reaches the client player's variables, survives a
 * respawn, and appears in the HUD overlay. frame() clears earlier draw records and renders one
 * frame, yielding a text draw followed by an icon draw. The tests compare positions against window
 * width W and height H, colour against infection bands, and visibility against the HUD_POS config
 * and the game mode.
 */
package net.telrodor.infectionmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.world.level.GameType;
import net.telrodor.infectionmod.configuration.ConfigConfiguration;
import org.junit.jupiter.api.Test;
import standin.ClientHost;
import standin.ClientHost.Draw;
import standin.Host;

/** Server changes reach the client copy, also after a respawn; the HUD draws the infection by corner, band and game mode. */
class HudTest extends HostTest {
    /**
     * Window size read once, used to express positions anchored to the right or bottom edge.
     */
    private static final int W = Minecraft.m_91087_().m_91268_().m_85445_(), H = Minecraft.m_91087_().m_91268_().m_85446_();

    private static List<Draw> frame() {
        // Clearing first keeps draws from earlier frames out of the returned list.
        ClientHost.clearDrawn();
        return ClientHost.renderFrame();
    }

    @Test
    void serverChangeReachesTheClientAndTheHudDrawsIt() throws Exception {
        Host.command(player, "infect 64.9");
        assertEquals(64.9, clientVars().InfParam);
        List<Draw> drawn = frame();
        assertEquals(2, drawn.size());
        // 64.9 is shown as 64%, so the value is cut down to a whole number. The text sits at x 24,
        // y H-19.
        assertEquals(new Draw("64%", null, 24, H - 19, 0, 0, 0xffffff33), drawn.get(0));
        assertEquals("infectionmod:textures/screens/infectionicon.png", drawn.get(1).texture().toString());
        // The icon is 14 pixels left of the text, 3 higher and 12 wide.
        assertEquals(List.of(10, H - 22, 12), List.of(drawn.get(1).x(), drawn.get(1).y(), drawn.get(1).width()));
        vars(player).lastHit = 7;
        // lastHit was set only on the server; respawn must carry InfParam and lastHit into the new
        // player and send lastHit to the client.
        player = Host.respawn(player);
        assertEquals(List.of(64.9, 7.0), List.of(vars(player).InfParam, vars(player).lastHit));
        assertEquals(7, clientVars().lastHit);
    }

    @Test
    void eachCornerPlacesTheTextAndAnUnknownOneDrawsNothing() {
        String[] positions = {"bottom-right", "top-left", "top-right", "old", "middle"};
        // Each row gives text x, text y and icon x for the matching position; middle has no row
        // because it draws nothing.
        int[][] at = {{W - 24, H - 19, W - 38}, {24, 11, 10}, {W - 24, 19, W - 38}, {24, H - 9, 10}};
        try {
            for (int i = 0; i < positions.length; i++) {
                ConfigConfiguration.HUD_POS.set(positions[i]);
                List<Draw> drawn = frame();
                if (i == 4) {
                    assertTrue(drawn.isEmpty());
                } else {
                    // On the right side the icon lies 14 pixels left of the text, the same offset
                    // as on the left.
                    assertEquals(List.of("0%", at[i][0], at[i][1], at[i][2]), List.of(drawn.get(0).text(), drawn.get(0).x(), drawn.get(0).y(), drawn.get(1).x()), positions[i]);
                }
            }
        } finally {
            // Restores the default bottom-left so later tests, including LoadTest's default check,
            // see it.
            ConfigConfiguration.HUD_POS.set("bottom-left");
        }
    }

    @Test
    void colourFollowsTheBandsAndOnlySurvivalOrAdventureSeeIt() {
        // Pairs straddle each boundary: 34.9 and 35, 64.9 and 65, 90 and 90.5. The colour
        // therefore changes at 35, at 65 and just above 90, with 90 itself still in the third
        // band.
        double[] values = {34.9, 35, 64.9, 65, 90, 90.5};
        int[] colours = {0xff41ea08, 0xffffff33, 0xffffff33, 0xffff6600, 0xffff6600, 0xffff3333};
        for (int i = 0; i < values.length; i++) {
            setInfection(player, values[i]);
            assertEquals(colours[i], frame().get(0).colour(), "at " + values[i]);
        }
        for (GameType mode : GameType.values()) {
            Host.setGameMode(player, mode);
            // One tick runs before each frame so the new game mode is in place when the HUD draws.
            Host.tick();
            assertEquals(mode == GameType.SURVIVAL || mode == GameType.ADVENTURE ? 2 : 0, frame().size(), mode.name());
        }
    }
}
