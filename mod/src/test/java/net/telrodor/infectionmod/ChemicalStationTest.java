/*
 * Exercises the chemical station block from placement to crafting, through a menu whose slot 0
 * takes the blood syringe, slot 1 the chemicals and slot 2 the vaccine output. open() places and
 * uses the block to get that menu. The tests then run server ticks and read craftProgress from the
 * server block entity's tile data through progress(). They watch that value rise, complete,
 * survive a reload and stall when an input or the output is unsuitable. The client side is checked
 * as well: the screen class, a separate client block entity, a rendered percentage and closing on
 * Escape.
 */
package net.telrodor.infectionmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.telrodor.infectionmod.block.entity.ChemicalStationBlockEntity;
import net.telrodor.infectionmod.client.gui.ChemicalGuiScreen;
import net.telrodor.infectionmod.world.inventory.ChemicalGuiMenu;
import org.junit.jupiter.api.Test;
import standin.ClientHost;
import standin.Host;

import static net.telrodor.infectionmod.init.InfectionmodModItems.*;

/** The chemical station opens its menu and screen, crafts a vaccine and shows its progress. */
class ChemicalStationTest extends HostTest {
    private static final BlockPos POS = new BlockPos(2, 64, 0);

    /**
     * Holds the station item, uses it at m_7495_ of POS and then uses the block at POS, so every
     * later lookup at POS finds the placed station. It returns the player's f_36096_ container,
     * which the first test asserts is a ChemicalGuiMenu.
     */
    private AbstractContainerMenu open() {
        hold(CHEMICAL_STATION.get());
        Host.useOn(player, InteractionHand.MAIN_HAND, POS.m_7495_());
        Host.useBlock(player, POS);
        return player.f_36096_;
    }

    /**
     * Builds a one-item stack with its damage preset, standing for uses already spent. Chemicals
     * at 9 are used up by one craft, and a syringe at 2 is used up too.
     */
    private static ItemStack worn(Item item, int damage) {
        ItemStack stack = new ItemStack(item);
        stack.m_41721_(damage);
        return stack;
    }

    /**
     * Reads the server block entity at POS, not the client one, so it reports server-side
     * progress.
     */
    private static double progress() {
        return Host.overworld.m_7702_(POS).getTileData().m_128459_("craftProgress");
    }

    @Test
    void stationCraftsAVaccineShowsProgressAndClosesOnEscape() {
        AbstractContainerMenu menu = open();
        assertInstanceOf(ChemicalGuiMenu.class, menu);
        assertInstanceOf(ChemicalGuiScreen.class, Minecraft.m_91087_().f_91080_);
        menu.m_38853_(0).m_5852_(new ItemStack(SYRINGE_BLOOD.get()));
        menu.m_38853_(1).m_5852_(worn(CHEMICALS.get(), 9));
        assertTrue(Host.shiftClick(player, 0));
        // Progress rises one per tick: 30 ticks give 30 in the reload test. So 50 ticks render as
        // 50.0% and 50 more reach the end of the craft.
        Host.tick(50);
        // The client level holds its own block entity object at POS, so the percentage drawn next
        // comes from the client copy.
        assertNotSame(Host.overworld.m_7702_(POS), Minecraft.m_91087_().f_91073_.m_7702_(POS));
        assertTrue(ClientHost.renderFrame().stream().anyMatch(d -> "50.0%".equals(d.text())));
        Host.tick(50);
        // On completion progress is reset to 0. A vaccine appears in slot 2, the syringe goes from
        // damage 0 to 1, and the chemicals at 9 are consumed.
        assertEquals(0, progress());
        assertEquals(VACCINE.get(), menu.m_38853_(2).m_7993_().m_41720_());
        assertEquals(1, menu.m_38853_(0).m_7993_().m_41773_());
        assertTrue(menu.m_38853_(1).m_7993_().m_41619_());
        // Key code 256 is GLFW's Escape; afterwards no screen is open and f_36096_ is the same
        // object as f_36095_ again.
        assertTrue(ClientHost.pressKey(256));
        assertNull(Minecraft.m_91087_().f_91080_);
        assertSame(player.f_36095_, player.f_36096_);
    }

    @Test
    void aReloadedStationKeepsItsStacksAndProgressAndBreakingItDropsThem() {
        AbstractContainerMenu menu = open();
        menu.m_38853_(0).m_5852_(new ItemStack(SYRINGE_BLOOD.get()));
        menu.m_38853_(1).m_5852_(worn(CHEMICALS.get(), 3));
        // The output slot already holds 5 vaccines, which leaves room for the craft to keep
        // running.
        menu.m_38853_(2).m_5852_(new ItemStack(VACCINE.get(), 5));
        Host.tick(30);
        // Reloads the block entity from its saved data, so both the stacks and progress 30 must
        // survive a save and load.
        ChemicalStationBlockEntity loaded = (ChemicalStationBlockEntity) Host.reloadBlockEntity(Host.overworld, POS);
        assertEquals(30, progress());
        String stacks = "[1 infectionmod:syringe_blood, 1 infectionmod:chemicals, 5 infectionmod:vaccine]";
        // ItemStack's toString shows only count and item, which is why the chemicals' damage of 3
        // is asserted separately below.
        assertEquals(stacks, List.of(loaded.m_8020_(0), loaded.m_8020_(1), loaded.m_8020_(2)).toString());
        assertEquals(3, loaded.m_8020_(1).m_41773_());
        // Replacing the station block must drop the three slot stacks as item entities, in slot
        // order.
        Host.overworld.m_46597_(POS, Blocks.f_50016_.m_49966_());
        assertEquals(stacks, Host.overworld.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_()).toList().toString());
    }

    @Test
    void progressWaitsForBothInputsAndRoomInTheOutput() {
        AbstractContainerMenu menu = open();
        menu.m_38853_(0).m_5852_(worn(SYRINGE_BLOOD.get(), 2));
        // With only a syringe present, five ticks leave progress at 0.
        Host.tick(5);
        assertEquals(0, progress());
        menu.m_38853_(1).m_5852_(new ItemStack(CHEMICALS.get()));
        // The output slot holds an unrelated item, which blocks progress even with both inputs
        // present.
        menu.m_38853_(2).m_5852_(new ItemStack(Items.f_42415_));
        Host.tick(5);
        assertEquals(0, progress());
        // A full stack of 64 vaccines leaves no room, so progress stays at 0.
        menu.m_38853_(2).m_5852_(new ItemStack(VACCINE.get(), 64));
        Host.tick(5);
        assertEquals(0, progress());
        // At 63 there is room for exactly one vaccine.
        menu.m_38853_(2).m_5852_(new ItemStack(VACCINE.get(), 63));
        // 100 ticks finish one craft: the output reaches 64 and the syringe at damage 2 is
        // consumed. The chemicals go from 0 to 1.
        Host.tick(100);
        assertEquals(64, menu.m_38853_(2).m_7993_().m_41613_());
        assertTrue(menu.m_38853_(0).m_7993_().m_41619_());
        assertEquals(1, menu.m_38853_(1).m_7993_().m_41773_());
    }
}
