// Part of the stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class InventoryMenu extends AbstractContainerMenu {
    private final CraftingContainer craftSlots = new CraftingContainer(2, 2);

    public InventoryMenu(Inventory inventory) {
        super(null, 0);
        // Menu index equals inventory index here; Minecraft's menu puts crafting and armor slots
        // first.
        for (int i = 0; i < inventory.m_6643_(); i++)
            m_38897_(new Slot(inventory, i, 0, 0));
    }

    public CraftingContainer m_39730_() {
        return craftSlots;
    }

    @Override
    public boolean m_6875_(Player player) {
        return true;
    }
}
