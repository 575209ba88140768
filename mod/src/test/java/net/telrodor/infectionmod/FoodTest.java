/*
 * Feeds items to the player and measures the change in InfParam, with bounds expressed in terms of
 * the world Difficulty. eat() resets infection, sets the food data to 10, holds the item and uses
 * it. The FOOD_INFECTION and FOOD_REDUCE config flags are turned off only inside try/finally, so
 * later tests find them on again.
 */
package net.telrodor.infectionmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.telrodor.infectionmod.configuration.ConfigConfiguration;
import org.junit.jupiter.api.Test;
import standin.Host;

/** Low-nutrition food and rotten flesh raise infection; golden food and honey lower it and share a cooldown. */
class FoodTest extends HostTest {
    /**
     * The four items that share one cooldown and lower infection.
     */
    private static final List<Item> GOLDEN = List.of(Items.f_42436_, Items.f_42437_, Items.f_42677_, Items.f_42787_);

    private double eat(Item food, double infection) {
        setInfection(player, infection);
        player.m_36324_().m_38705_(10);
        hold(food);
        Host.use(player, InteractionHand.MAIN_HAND);
        // Returns the signed change, so gains are positive and losses negative.
        return vars(player).InfParam - infection;
    }

    @Test
    void lowNutritionFoodAndRottenFleshRaiseInfection() {
        double d = difficulty();
        // A food item built in place with value 3 shows that the rule covers any such food, not
        // just listed ones.
        Item scraps = new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38767_()));
        for (Item food : List.of(Items.f_42583_, Items.f_42591_, scraps)) {
            double gain = eat(food, 50);
            // Each gain is above 0 and below 4 times Difficulty, which at Difficulty 1 means under
            // 4.
            assertTrue(gain > 0 && gain < 4 * d, "gain " + gain);
        }
        // Ordinary foods leave infection unchanged.
        for (Item food : List.of(Items.f_42410_, Items.f_42619_, Items.f_42572_, Items.f_42780_, Items.f_42575_))
            assertEquals(0, eat(food, 50), food.getRegistryName().toString());
        // At 100 infection nothing more is added.
        assertEquals(0, eat(Items.f_42583_, 100));
        ConfigConfiguration.FOOD_INFECTION.set(false);
        try {
            assertEquals(0, eat(Items.f_42583_, 50));
        } finally {
            ConfigConfiguration.FOOD_INFECTION.set(true);
        }
    }

    @Test
    void goldenFoodAndHoneyLowerInfectionAndShareACooldown() {
        double d = difficulty();
        // With FOOD_REDUCE off, a golden item neither changes infection nor starts its cooldown.
        ConfigConfiguration.FOOD_REDUCE.set(false);
        try {
            assertEquals(0, eat(Items.f_42436_, 50));
            assertFalse(player.m_36335_().m_41519_(Items.f_42436_));
        } finally {
            ConfigConfiguration.FOOD_REDUCE.set(true);
        }
        for (Item food : GOLDEN) {
            double loss = -eat(food, 50);
            // At Difficulty 1 the loss lies in [1, 4), and at Difficulty 2 it lies in [0.5, 2).
            assertTrue(loss >= 1 / d && loss < 4 / d, "loss " + loss);
            for (Item other : GOLDEN)
                assertEquals(160, player.m_36335_().remaining(other));
        }
        // From 0.4 the loss stops at 0.4, so infection lands on 0 instead of going negative; 1e-9
        // absorbs floating-point rounding.
        assertEquals(-0.4, eat(Items.f_42787_, 0.4), 1e-9);
    }
}
