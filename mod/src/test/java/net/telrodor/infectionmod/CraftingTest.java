/*
 * Checks how the mod's tool items wear and that its crafting and smelting recipes produce the
 * expected results. For each item with a use limit, getContainerItem returns the same item with
 * one more point of damage. Once the damage has reached limit minus one, the next call returns an
 * empty stack. The recipe test passes a grid array to Host.craft and then renders the same array
 * with slots() to see what each ingredient left behind.
 */
package net.telrodor.infectionmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.telrodor.infectionmod.init.InfectionmodModItems;
import org.junit.jupiter.api.Test;
import standin.Host;

/** Chemicals, military kit and blood syringe come back one use further worn, and are used up at their limit; the mod's recipes craft and smelt. */
class CraftingTest extends HostTest {
    @Test
    void remaindersWearOneUseAndRunOutAtTheirLimit() {
        // Use limits: chemicals and military kit 10, blood syringe 3.
        Map.of(InfectionmodModItems.CHEMICALS.get(), 10, InfectionmodModItems.MILITARY_KIT.get(), 10, InfectionmodModItems.SYRINGE_BLOOD.get(), 3).forEach((item, limit) -> {
            ItemStack stack = new ItemStack(item);
            // Starting at limit minus 2: a syringe at 1 comes back at 2, and wearing that once
            // more gives an empty stack.
            stack.m_41721_(limit - 2);
            ItemStack back = stack.getContainerItem();
            assertSame(item, back.m_41720_());
            assertEquals(limit - 1, back.m_41773_());
            assertTrue(back.getContainerItem().m_41619_(), item + " at its limit");
        });
    }

    private static ItemStack worn(Item item, int damage) {
        ItemStack stack = new ItemStack(item);
        stack.m_41721_(damage);
        return stack;
    }

    /**
     * Formats each stack as registry path@damage, or - when empty, joined by spaces, so a whole
     * grid compares as one string.
     */
    private static String slots(ItemStack... stacks) {
        return Stream.of(stacks).map(s -> s.m_41619_() ? "-" : s.m_41720_().getRegistryName().m_135815_() + "@" + s.m_41773_()).collect(Collectors.joining(" "));
    }

    @Test
    void recipesCraftFromAGridLeavingTheToolsWornAndFleshSmeltsToLeather() {
        // Syringe at 1 and chemicals at 5 come back at 2 and 6, while the third ingredient is
        // consumed.
        ItemStack[] station = {worn(InfectionmodModItems.SYRINGE_BLOOD.get(), 1), worn(InfectionmodModItems.CHEMICALS.get(), 5), new ItemStack(Items.f_42416_)};
        assertEquals("chemical_station@0", slots(Host.craft(player, station)));
        assertEquals("syringe_blood@2 chemicals@6 -", slots(station));
        Item cloth = InfectionmodModItems.CLOTH.get();
        ItemStack[] boots = Stream.of(InfectionmodModItems.MILITARY_KIT.get(), cloth, cloth, cloth, cloth).map(ItemStack::new).toArray(ItemStack[]::new);
        // The boots recipe returns the military kit worn from 0 to 1 and consumes all four cloth.
        assertEquals("chemical_boots@0", slots(Host.craft(player, boots)));
        assertEquals("military_kit@1 - - - -", slots(boots));
        // Smelting the flesh item yields one leather.
        assertEquals("leather@0", slots(Host.smelt(new ItemStack(Items.f_42583_))));
    }
}
