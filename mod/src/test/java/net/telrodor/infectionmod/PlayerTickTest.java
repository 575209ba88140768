/*
 * Exercises the per-tick player update. after() sets InfParam, runs one tick and returns the new
 * value. Growth depends on the biome at the player, which tests swap through overworld.biomes, and
 * on Y, the current infection band, holding radiated dirt and the game mode. Each growth bound
 * scales with Difficulty. Other tests cover the lastHit, infReduce, sleepTime and playerMode
 * counters, and check that sleeping through a night pays out infReduce only once.
 */
package net.telrodor.infectionmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.GameType;
import net.telrodor.infectionmod.init.InfectionmodModBiomes;
import net.telrodor.infectionmod.init.InfectionmodModItems;
import net.telrodor.infectionmod.network.InfectionmodModVariables.PlayerVariables;
import org.junit.jupiter.api.Test;
import standin.Host;

/** The player tick grows infection by biome, height, band and radiated dirt, and keeps its counters. */
class PlayerTickTest extends HostTest {
    private double after(double infection) {
        setInfection(player, infection);
        Host.tick();
        return vars(player).InfParam;
    }

    private static void assertWithin(double low, double high, double value) {
        // The 1e-9 margin on both ends keeps floating-point rounding at a limit from failing the
        // check.
        assertTrue(value >= low - 1e-9 && value <= high + 1e-9, value + " not in " + low + ".." + high);
    }

    @Test
    void radiatedPlainsGrowInfectionBetweenY40And110() {
        Host.overworld.biomes = pos -> InfectionmodModBiomes.RADIATED_PLAINS.get();
        player.m_6034_(0, 64, 0);
        // In radiated plains at Y 64, one tick adds 0.1 times Difficulty.
        assertEquals(0.1 * difficulty(), after(0), 1e-9);
    }

    @Test
    void noGrowthAtTheHeightBoundsInCreativeOrPast100() {
        Host.overworld.biomes = pos -> InfectionmodModBiomes.RADIATED_PLAINS.get();
        // Y 40 and Y 110 themselves add nothing, so the growth range excludes its ends.
        for (double y : new double[] {40, 110}) {
            player.m_6034_(0, y, 0);
            assertEquals(0, after(0));
        }
        player.m_6034_(0, 64, 0);
        hold(InfectionmodModItems.RADIATED_DIRT.get());
        // 99.95 plus the dirt and biome growth is capped at exactly 100.
        assertEquals(100, after(99.95));
        Host.setGameMode(player, GameType.CREATIVE);
        // In creative mode infection does not change.
        assertEquals(10, after(10));
    }

    @Test
    void highBandsGrowFurtherAddTheirEffectsAndCapAt100() {
        // The band edges fall as Difficulty rises: at 1 they are 70 and 86, at 2 they are 60 and
        // 76.
        double d = difficulty(), low = 80 - 10 * d, high = 96 - 10 * d;
        // Just below the low edge, one tick leaves infection unchanged.
        assertEquals(low - 0.01, after(low - 0.01));
        // At the low edge a tick adds 0.001 to 0.003 times Difficulty, without the f_19597_ effect
        // yet.
        assertWithin(low + 0.001 * d, low + 0.003 * d, after(low));
        assertFalse(player.m_21023_(MobEffects.f_19597_));
        // At the high edge a tick adds 0.005 to 0.01 times Difficulty and applies f_19597_ and
        // f_19599_, but not f_19614_ or f_19602_.
        assertWithin(high + 0.005 * d, high + 0.01 * d, after(high));
        assertTrue(player.m_21023_(MobEffects.f_19597_) && player.m_21023_(MobEffects.f_19599_));
        assertFalse(player.m_21023_(MobEffects.f_19614_) || player.m_21023_(MobEffects.f_19602_));
        // 99.995 is capped at 100 and f_19602_ is added there.
        assertEquals(100, after(99.995));
        assertTrue(player.m_21023_(MobEffects.f_19602_));
    }

    @Test
    void dirtModeLastHitAndInfReduce() {
        PlayerVariables v = vars(player);
        v.lastHit = 3;
        v.infReduce = 1;
        player.m_21153_(10);
        // One tick lowers lastHit from 3 to 2 and moves 0.05 of infReduce off infection: 10
        // becomes 9.95 and infReduce 1 becomes 0.95. The value given to m_21153_ reads back as
        // 10.025.
        assertEquals(9.95, after(10), 1e-9);
        assertEquals(List.of(2.0, 0.95, 10.025f), List.of(v.lastHit, v.infReduce, player.m_21223_()));
        v.infReduce = 2;
        // With infection at or below 0 the tick leaves 0 and clears infReduce from 2 to 0.
        assertEquals(0, after(-5));
        assertEquals(0, v.infReduce);
        hold(InfectionmodModItems.RADIATED_DIRT.get());
        // Holding radiated dirt adds 0.0025 times Difficulty per tick.
        assertEquals(0.0025 * difficulty(), after(0), 1e-9);
        for (GameType mode : GameType.values()) {
            Host.setGameMode(player, mode);
            Host.tick();
            // playerMode holds the ordinal of the game mode set before the tick.
            assertEquals(mode.ordinal(), v.playerMode);
        }
    }

    @Test
    void sleepingThroughTheNightPaysOutInfReduceAndCostsFoodButABedByDayDoesNothing() {
        PlayerVariables v = vars(player);
        player.m_36324_().m_38705_(7);
        BlockPos bed = new BlockPos(0, 64, 0);
        // In daytime the sleep is refused, and 110 ticks change neither sleepTime, infReduce nor
        // the food value of 7.
        assertFalse(Host.sleepThroughNight(player, bed));
        Host.tick(110);
        assertEquals(List.of(0.0, 0.0, 7), List.of(v.sleepTime, v.infReduce, player.m_36324_().m_38702_()));
        // A dayTime of 13000 lets the sleep go through.
        Host.overworld.dayTime = 13000;
        assertTrue(Host.sleepThroughNight(player, bed));
        // Nine ticks pay nothing; the payout lands on the tenth.
        Host.tick(9);
        assertEquals(0, v.infReduce);
        Host.tick();
        // The payout lies between 8 and 16 divided by Difficulty and costs 3 food, from 7 to 4.
        assertWithin(8 / difficulty(), 16 / difficulty(), v.infReduce);
        assertEquals(4, player.m_36324_().m_38702_());
        double paid = v.infReduce;
        Host.overworld.dayTime = 13000;
        assertTrue(Host.sleepThroughNight(player, bed));
        // With the clock put back to 13000 after the sleep, ten ticks bring no second payout:
        // sleepTime is 0, infReduce is unchanged and food stays at 4.
        Host.overworld.dayTime = 13000;
        Host.tick(10);
        assertEquals(List.of(0.0, paid, 4), List.of(v.sleepTime, v.infReduce, player.m_36324_().m_38702_()));
    }
}
