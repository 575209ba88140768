/*
 * Checks which recipes the player unlocks by carrying an item. assertAwards puts one stack in slot
 * 0 of the f_35974_ list, empties the player's recipe set and runs one tick. It then compares the
 * sorted recipe ids the player holds with the expected ones. Expected ids are written as a
 * space-separated string of paths under infectionmod, so each line states everything one carried
 * item unlocks; the item's registry name is the failure message.
 */
package net.telrodor.infectionmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.telrodor.infectionmod.init.InfectionmodModItems;
import org.junit.jupiter.api.Test;
import standin.Host;

/** Carrying the listed items awards their recipe ids, each one the server loaded from the mod's data, to a server player. */
class RecipeTest extends HostTest {
    private void assertAwards(ItemLike item, String ids) {
        player.m_150109_().f_35974_.set(0, new ItemStack(item));
        // Emptying the set first means each call sees only what this one tick awarded, not recipes
        // left over from earlier items.
        player.recipes.clear();
        Host.tick();
        // The empty-string filter turns "" into an empty list, so an item that unlocks nothing
        // compares equal to no ids.
        assertEquals(Stream.of(ids.split(" ")).filter(s -> !s.isEmpty()).map(s -> "infectionmod:" + s).sorted().toList(),
                player.recipes.stream().map(Object::toString).sorted().collect(Collectors.toList()), String.valueOf(item.m_5456_().getRegistryName()));
    }

    @Test
    void carriedItemsAwardTheirRecipes() {
        // f_41852_ unlocks no recipe.
        assertAwards(Items.f_41852_, "");
        assertAwards(Blocks.f_50058_, "syringe_r vitams");
        assertAwards(Items.f_42620_, "cough_syrup_r tincture");
        // Two different items can award the same pair of recipes.
        assertAwards(Items.f_42780_, "cough_syrup_r tincture");
        assertAwards(InfectionmodModItems.CLOTH.get(), "c_boots c_chestplate c_helmet c_leggins military_medikit");
        assertAwards(InfectionmodModItems.SYRINGE_BLOOD.get(), "chemical_station_r military_medikit");
        assertAwards(InfectionmodModItems.MILITARY_KIT.get(), "c_boots c_chestplate c_helmet c_leggins");
        assertAwards(Items.f_42583_, "chemicals_r flesh_to_leather");
        assertAwards(InfectionmodModItems.VITAMINS.get(), "chemicals_r");
        assertAwards(Items.f_42500_, "chemicals_r");
        assertAwards(Items.f_42401_, "cloth_r");
        assertAwards(Items.f_42454_, "cloth_r");
        assertAwards(InfectionmodModItems.INFECTED_SLIME.get(), "slimeblock_r");
        assertAwards(InfectionmodModItems.CHEMICALS.get(), "chemical_station_r");
        // A single item can award several recipes at once; this one awards four.
        assertAwards(Items.f_42416_, "chemical_station_r katana_blade_r up_iron useless_sword_r");
        assertAwards(InfectionmodModItems.TEA_LEAF.get(), "cough_syrup_r");
        assertAwards(InfectionmodModItems.FLAME_BASE.get(), "flamethrower_r");
        assertAwards(InfectionmodModItems.FLAME_FLINT.get(), "flamethrower_r");
        assertAwards(InfectionmodModItems.BAZOOKA_HANDLE.get(), "bazooka_r");
        assertAwards(InfectionmodModItems.BAZOOKA_BASE.get(), "bazooka_r");
        assertAwards(InfectionmodModItems.BAZOOKA_BOX.get(), "bazooka_r");
        assertAwards(InfectionmodModItems.KATANA_BASE.get(), "katana_r");
        assertAwards(InfectionmodModItems.KATANA_BLADE.get(), "katana_r");
        assertAwards(Items.f_42417_, "katana_handle_r up_diamond up_gold");
        assertAwards(Items.f_42418_, "katana_handle_r");
        assertAwards(Items.f_42415_, "up_diamond");
        // The useless sword awards all four coloured sword recipes.
        assertAwards(InfectionmodModItems.USELESS_SWORD.get(), "blue_sword green_sword purple_sword red_sword");
    }
}
