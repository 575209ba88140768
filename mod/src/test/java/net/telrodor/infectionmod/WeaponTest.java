/*
 * Tests the bazooka, the flamethrower and six swords against zombies placed at x 0.5 and y 64 at a
 * chosen z. The helper fire() puts a weapon in hand, uses it and runs ten ticks before the test
 * reads the explosions, particles and fire that the overworld recorded. The sword test gives each
 * sword a new zombie and compares the drop in the zombie's health with that sword's expected
 * damage.
 */
package net.telrodor.infectionmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.telrodor.infectionmod.init.InfectionmodModParticleTypes;
import org.junit.jupiter.api.Test;
import standin.Host;

import static net.telrodor.infectionmod.init.InfectionmodModItems.*;

/** The bazooka and flamethrower fire their projectiles; the swords hit with their damage. */
class WeaponTest extends HostTest {
    private static Zombie zombieAt(double z) {
        Zombie zombie = EntityType.f_20501_.m_20615_(Host.overworld);
        zombie.m_6034_(0.5, 64, z);
        Host.overworld.m_7967_(zombie);
        return zombie;
    }

    private void fire(Item weapon) {
        hold(weapon);
        Host.use(player, InteractionHand.MAIN_HAND);
        // The checks after fire() read results after only these ten ticks, so the projectile must
        // reach its target within them.
        Host.tick(10);
    }

    @Test
    void rocketExplodesOnTheMobInItsWay() {
        Zombie zombie = zombieAt(10.5);
        fire(BAZOOKA.get());
        Explosion explosion = Host.overworld.explosions.get(0);
        // The explosion must land within 1 of z 10, so it stops at the zombie standing at z 10.5
        // rather than flying past it.
        assertEquals(10, explosion.z, 1);
        assertFalse(zombie.m_6084_());
        assertTrue(player.m_36335_().m_41519_(BAZOOKA.get()));
        // One shot leaves a damage value of 1; after that value is set to 99, one more use is
        // expected to leave the stack empty.
        assertEquals(1, player.m_21205_().m_41773_());
        player.m_21205_().m_41721_(99);
        Host.use(player, InteractionHand.MAIN_HAND);
        assertTrue(player.m_21205_().m_41619_());
    }

    @Test
    void flameSetsItsTargetOnFireAndLeavesFlameBalls() {
        Zombie zombie = zombieAt(6.5);
        fire(FLAMETHROWER.get());
        assertTrue(zombie.m_6060_());
        // The zombie is moved out of the path so that the second shot meets the block placed at z
        // 12 instead.
        zombie.m_6034_(40, 64, 40);
        Host.overworld.m_46597_(new BlockPos(0, 65, 12), Blocks.f_50069_.m_49966_());
        fire(FLAMETHROWER.get());
        // Two particle records are expected across both shots, each a flame ball, with the second
        // within 1 of z 12.
        assertEquals(2, Host.overworld.particles.size());
        for (Level.Particles particles : Host.overworld.particles)
            assertEquals(InfectionmodModParticleTypes.FLAME_BALL.get(), particles.type());
        assertEquals(12, Host.overworld.particles.get(1).z(), 1);
    }

    @Test
    void swordsHitWithTheirDamage() {
        // Each sword gets a new zombie, so damage from an earlier sword cannot affect the next
        // one, whatever order Map.of yields.
        Map<Item, Float> damage = Map.of(USELESS_SWORD.get(), 1f, KATANA.get(), 8f, RED_LASER_SWORD.get(), 10f,
                BLUE_LASER_SWORD.get(), 10f, GREEN_LASER_SWORD.get(), 10f, PURPLE_LASER_SWORD.get(), 10f);
        damage.forEach((sword, hit) -> {
            Zombie zombie = zombieAt(1);
            float health = zombie.m_21223_();
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(sword));
            Host.attack(player, zombie);
            // The message names the sword, so a failure shows which entry was wrong.
            assertEquals(health - hit, zombie.m_21223_(), sword.toString());
        });
    }
}
