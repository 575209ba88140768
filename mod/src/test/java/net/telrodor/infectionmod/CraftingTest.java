package net.telrodor.infectionmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import net.minecraft.world.item.ItemStack;
import net.telrodor.infectionmod.init.InfectionmodModItems;
import org.junit.jupiter.api.Test;

/** Job 12: chemicals, military kit and blood syringe come back one use further worn, and are used up at their limit. */
class CraftingTest extends HostTest {
    @Test
    void remaindersWearOneUseAndRunOutAtTheirLimit() {
        Map.of(InfectionmodModItems.CHEMICALS.get(), 10, InfectionmodModItems.MILITARY_KIT.get(), 10, InfectionmodModItems.SYRINGE_BLOOD.get(), 3).forEach((item, limit) -> {
            ItemStack stack = new ItemStack(item);
            stack.m_41721_(limit - 2);
            ItemStack back = stack.getContainerItem();
            assertSame(item, back.m_41720_());
            assertEquals(limit - 1, back.m_41773_());
            assertTrue(back.getContainerItem().m_41619_(), item + " at its limit");
        });
    }
}
