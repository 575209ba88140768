/*
 * Checks the last tooltip line that ClientHost builds for several items, once with shift held and
 * once without, and checks that the bazooka and flamethrower names carry a formatting-code prefix.
 * The helper last() reads the final line of a fresh tooltip, or null when the tooltip has only one
 * line. Shift is shared ClientHost state, so each check sets it just before reading.
 */
package net.telrodor.infectionmod;

import static net.telrodor.infectionmod.init.InfectionmodModItems.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import standin.ClientHost;

/** Tooltips with and without shift, and the coloured weapon names. */
class TooltipTest extends HostTest {
    private static String last(Item item) {
        List<Component> lines = ClientHost.tooltip(new ItemStack(item));
        // A one-line tooltip yields null, which is how CHEMICALS is shown to have no extra line;
        // an empty list would make lines.get(-1) throw.
        return lines.size() == 1 ? null : lines.get(lines.size() - 1).getString();
    }

    @Test
    void listedItemsGetTheirTipWithShiftAndTheHintWithout() {
        // Several items can share one key, as the three upgrades share grade; Map.of gives no
        // fixed order, so no check may rely on another running first.
        Map<RegistryObject<Item>, String> tips = Map.of(INFECTED_SLIME, "slime", BAZOOKA, "bazooka", FLAMETHROWER, "flamethrower",
                IRON_UPGRADE, "grade", GOLD_UPGRADE, "grade", DIAMOND_UPGRADE, "grade", RED_LASER_SWORD, "redsword",
                GREEN_LASER_SWORD, "greensword", BLUE_LASER_SWORD, "bluesword", PURPLE_LASER_SWORD, "purplesword");
        tips.forEach((item, key) -> {
            String text = Component.m_237115_("tip.infectionmod." + key).getString();
            // The text must differ from the bare key, so a missing translation fails here instead
            // of passing because both sides print the key.
            assertNotEquals("tip.infectionmod." + key, text);
            ClientHost.setShift(true);
            assertEquals("\u00a7e" + text, last(item.get()), key);
            ClientHost.setShift(false);
            assertEquals("\u00a7eHold Shift for more information", last(item.get()), key);
        });
        assertEquals(null, last(CHEMICALS.get()));
        ItemStack bazooka = new ItemStack(BAZOOKA.get()), flamethrower = new ItemStack(FLAMETHROWER.get());
        // The tooltips are built before the names are read, because the test expects building them
        // to set the coloured names.
        ClientHost.tooltip(bazooka);
        ClientHost.tooltip(flamethrower);
        assertEquals("\u00a72Bazooka", bazooka.m_41786_().getString());
        assertEquals("\u00a76Flamethrower", flamethrower.m_41786_().getString());
    }
}
