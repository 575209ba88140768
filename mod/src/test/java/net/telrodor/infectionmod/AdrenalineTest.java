/*
 * Drives the adrenaline procedures through Host. A player is given a stack, then uses it or
 * attacks with it. Shared assertions check effects, health, the remaining item and the cooldown,
 * then advance the server clock to see the after-effects come and go.
 */
package net.telrodor.infectionmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.telrodor.infectionmod.init.InfectionmodModItems;
import org.junit.jupiter.api.Test;
import standin.Host;

/** Adrenaline used on oneself or hit into another player: effects, cost, damage, cooldown, after-effects once at 360 ticks. */
class AdrenalineTest extends HostTest {
    /**
     * Replaces the main-hand stack, so the count is exact rather than added to.
     */
    private void give(int count) {
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(InfectionmodModItems.ADRENALINE.get(), count));
    }

    /**
     * Thirty doses let both random branches show up. After each dose, effects are cleared, health
     * is reset to 20 and the stack is refilled to 2, so every dose starts from the same state.
     */
    private void assertEveryDoseTakes(ServerPlayer p, Runnable dose) {
        for (int i = 0; i < 30; i++) {
            dose.run();
            assertFalse(effects(p).isEmpty(), "dose " + i);
            p.m_21220_().clear();
            p.m_21153_(20);
            give(2);
        }
    }

    private void assertRushThenCrash(ServerPlayer p, float health) {
        // Effects are listed as name duration/amplifier, and either random branch is accepted.
        assertTrue(List.of("resistance 280/0, speed 400/1", "resistance 220/1, speed 360/2").contains(effects(p)), effects(p));
        assertEquals(health, p.m_21223_());
        // Stack and cooldown are read from player, the user, even when p is the patient, so the
        // cost is charged to whoever used the item.
        assertEquals(1, player.m_21205_().m_41613_());
        assertEquals(400, player.m_36335_().remaining(InfectionmodModItems.ADRENALINE.get()));
        // At 359 ticks the after-effect is absent. The next tick is the 360th, where both appear
        // with one tick already spent, hence 99 and 199.
        Host.tick(359);
        assertFalse(p.m_21023_(MobEffects.f_19597_));
        Host.tick();
        assertTrue(effects(p).contains("mining_fatigue 99/1") && effects(p).contains("slowness 199/1"), effects(p));
        // 200 more ticks outlast both after-effects.
        Host.tick(200);
        assertFalse(p.m_21023_(MobEffects.f_19597_) || p.m_21023_(MobEffects.f_19599_));
    }

    @Test
    void adrenalineUsedOnOneself() {
        // In creative the use is gated out, so the stack stays at 2.
        Host.setGameMode(player, GameType.CREATIVE);
        give(2);
        Host.use(player, InteractionHand.MAIN_HAND);
        assertEquals(2, player.m_21205_().m_41613_());
        Host.setGameMode(player, GameType.ADVENTURE);
        assertEveryDoseTakes(player, () -> Host.use(player, InteractionHand.MAIN_HAND));
        Host.use(player, InteractionHand.MAIN_HAND);
        assertRushThenCrash(player, 18);
    }

    @Test
    void adrenalineHitIntoAnotherPlayer() {
        ServerPlayer patient = Host.addPlayer("Alex");
        give(2);
        assertEveryDoseTakes(patient, () -> Host.attack(player, patient));
        Host.attack(player, patient);
        assertRushThenCrash(patient, 17);
    }
}
