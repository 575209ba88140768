/*
 * Checks the three remedy items through consume(), which sets infection, gives a stack of two and
 * uses it. It then asserts that exactly one item was spent and that the item's cooldown was
 * started. Vitamins lower InfParam, while cough syrup raises infReduce and leaves infection alone.
 * The suspicious tincture picks one of three effect bundles at random, each tied to the infection
 * value it leaves behind.
 */
package net.telrodor.infectionmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.telrodor.infectionmod.init.InfectionmodModItems;
import org.junit.jupiter.api.Test;
import standin.Host;

/** Vitamins, cough syrup and suspicious tincture, eaten or drunk, do what their procedures say. */
class RemedyTest extends HostTest {
    private void consume(Item item, double infection, int cooldown) {
        setInfection(player, infection);
        // A stack of two leaves a count of 1 after one use, which is easier to assert than an
        // empty stack.
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item, 2));
        Host.use(player, InteractionHand.MAIN_HAND);
        assertEquals(1, player.m_21205_().m_41613_());
        // Cooldowns: vitamins 320, cough syrup 1200, tincture 4000.
        assertEquals(cooldown, player.m_36335_().remaining(item));
    }

    @Test
    void vitaminsLowerInfection() {
        double d = difficulty();
        consume(InfectionmodModItems.VITAMINS.get(), 50, 320);
        // Vitamins take 8 or 12 divided by Difficulty, so at Difficulty 1 an infection of 50
        // becomes 42 or 38.
        assertTrue(List.of(50 - 12 / d, 50 - 8 / d).contains(vars(player).InfParam), "infection " + vars(player).InfParam);
        consume(InfectionmodModItems.VITAMINS.get(), 3, 320);
        // From 3 the drop stops at 0 rather than going negative.
        assertEquals(0, vars(player).InfParam);
    }

    @Test
    void coughSyrupRaisesInfReduce() {
        double d = difficulty();
        consume(InfectionmodModItems.COUGH_SYRUP.get(), 50, 1200);
        double reduce = vars(player).infReduce;
        // infReduce lands in [14, 20) divided by Difficulty, while InfParam stays at 50.
        assertTrue(reduce >= 14 / d && reduce < 20 / d, "infReduce " + reduce);
        assertEquals(50, vars(player).InfParam);
    }

    @Test
    void tinctureGivesOneBundleOfEffects() {
        // Each bundle is keyed by the infection it leaves from 50: 30, 20 or 38.
        Map<Double, String> bundles = Map.of(30.0, "haste 400/1, regeneration 200/2, slowness 240/1",
                20.0, "blindness 240/1, regeneration 200/3, slowness 400/2, strength 600/1", 38.0, "regeneration 120/1, speed 400/0");
        Set<Double> seen = new HashSet<>();
        for (int i = 0; i < 60; i++) {
            // Clearing effects before each draw keeps earlier bundles out of the comparison.
            player.m_21220_().clear();
            consume(InfectionmodModItems.SUSPICIOUS_TINCTURE.get(), 50, 4000);
            assertEquals(bundles.get(vars(player).InfParam), effects(player), "infection " + vars(player).InfParam);
            seen.add(vars(player).InfParam);
        }
        // After 60 draws all three bundles must have come up at least once.
        assertEquals(bundles.keySet(), seen);
        consume(InfectionmodModItems.SUSPICIOUS_TINCTURE.get(), 5, 4000);
        // From 5 the tincture leaves 0, not a negative value.
        assertEquals(0, vars(player).InfParam);
    }
}
