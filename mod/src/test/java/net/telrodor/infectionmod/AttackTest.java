/*
 * Checks infection from hits on the main player. hit() deals one point of damage from a freshly
 * made mob and returns the change in InfParam.
 */
package net.telrodor.infectionmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.telrodor.infectionmod.init.InfectionmodModEntities;
import org.junit.jupiter.api.Test;
import standin.Host;

/** A monster's hit infects a player, a toxic zombie's more, with a 10-tick cooldown, within 0..100. */
class AttackTest extends HostTest {
    private double hit(EntityType<? extends Monster> mob) {
        double before = vars(player).InfParam;
        player.m_6469_(DamageSource.m_19370_(mob.m_20615_(Host.overworld)), 1);
        return vars(player).InfParam - before;
    }

    @Test
    void monsterHitInfectsThenCoolsDown() {
        // A zombie's gain lies above 0 and below 3 * difficulty(), and lastHit is then 10.
        double d = difficulty(), gain = hit(EntityType.f_20501_);
        assertTrue(gain > 0 && gain < 3 * d, "zombie " + gain);
        assertEquals(10, vars(player).lastHit);
        // After 9 ticks the cooldown still blocks a toxic hit. One more tick lets it through, with
        // a gain from difficulty() up to below five times it.
        Host.tick(9);
        assertEquals(0, hit(InfectionmodModEntities.TOXIC_ZOMBIE.get()));
        Host.tick();
        gain = hit(InfectionmodModEntities.TOXIC_ZOMBIE.get());
        assertTrue(gain >= d && gain < 5 * d, "toxic " + gain);
    }

    @Test
    void infectionStaysWithinBoundsAndOnlyMonstersInfect() {
        // 99.9 plus a toxic gain is clamped to 100.
        setInfection(player, 99.9);
        hit(InfectionmodModEntities.TOXIC_ZOMBIE.get());
        assertEquals(100, vars(player).InfParam);
        // Waiting 10 ticks clears the cooldown so the next hit counts.
        Host.tick(10);
        // Starting from -10, a zombie hit leaves exactly 0, so the lower clamp runs after the
        // gain.
        setInfection(player, -10);
        hit(EntityType.f_20501_);
        assertEquals(0, vars(player).InfParam);
        Host.tick(10);
        // A player's hit adds no infection but still sets lastHit to 10, so any attack starts the
        // cooldown.
        Host.attack(Host.addPlayer("Alex"), player);
        assertEquals(0, vars(player).InfParam);
        assertEquals(10, vars(player).lastHit);
    }
}
