/*
 * Tests the vaccine held in the shared player's main hand, both used on the player and hit into a
 * second player named Alex. The helper assertCured accepts any of three infection values, because
 * the drop of 40, 50 or 60 is divided by difficulty() and the test does not fix which one applies.
 * It also checks the effect string and the health value. Each test changes infection only through
 * setInfection and reads it back through vars.
 */
package net.telrodor.infectionmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.telrodor.infectionmod.init.InfectionmodModItems;
import org.junit.jupiter.api.Test;
import standin.Host;

/** A vaccine used on oneself or hit into another player lowers infection by 40, 50 or 60 over the world's Difficulty. */
class VaccineTest extends HostTest {
    private void give(int count) {
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(InfectionmodModItems.VACCINE.get(), count));
    }

    private static void assertCured(ServerPlayer p, float health) {
        double d = difficulty();
        // Starting from 70 with difficulty() 2, the accepted values are 50, 45 and 40; any other
        // value fails with the actual value in the message.
        assertTrue(List.of(70 - 40 / d, 70 - 50 / d, 70 - 60 / d).contains(vars(p).InfParam), "infection " + vars(p).InfParam);
        assertEquals("poison 60/1, slowness 140/1", effects(p));
        assertEquals(health, p.m_21223_());
    }

    @Test
    void vaccineUsedOnOneself() {
        setInfection(player, 70);
        give(2);
        Host.use(player, InteractionHand.MAIN_HAND);
        assertCured(player, 17);
        assertEquals(1, player.m_21205_().m_41613_());
        // A cooldown of 1000 must remain on the vaccine right after the first use.
        assertEquals(1000, player.m_36335_().remaining(InfectionmodModItems.VACCINE.get()));
        setInfection(player, 10);
        // Starting from 10, the result is expected to stop at 0 rather than go below it.
        Host.use(player, InteractionHand.MAIN_HAND);
        assertEquals(0, vars(player).InfParam);
        Host.setGameMode(player, GameType.CREATIVE);
        setInfection(player, 70);
        give(1);
        Host.use(player, InteractionHand.MAIN_HAND);
        // In creative mode, use must leave both the infection and the stack count unchanged.
        assertEquals(70, vars(player).InfParam);
        assertEquals(1, player.m_21205_().m_41613_());
    }

    @Test
    void vaccineHitIntoAnotherPlayer() {
        ServerPlayer patient = Host.addPlayer("Alex");
        setInfection(patient, 70);
        give(2);
        Host.attack(player, patient);
        assertCured(patient, 17);
        assertEquals(1, player.m_21205_().m_41613_());
        assertEquals(1000, player.m_36335_().remaining(InfectionmodModItems.VACCINE.get()));
        assertEquals(0, vars(player).InfParam);
        // Hitting a zombie, which is made here without being added to the world, must use no
        // vaccine, so the count stays at 1.
        Host.attack(player, EntityType.f_20501_.m_20615_(Host.overworld));
        assertEquals(1, player.m_21205_().m_41613_());
    }
}
