// Part of the stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
    int m_6643_();

    ItemStack m_8020_(int slot);

    void m_6836_(int slot, ItemStack stack);

    default ItemStack m_7407_(int slot, int count) {
        ItemStack stack = m_8020_(slot);
        return stack.m_41619_() ? ItemStack.f_41583_ : stack.m_41620_(count);
    }

    default boolean m_7983_() {
        for (int i = 0; i < m_6643_(); i++)
            if (!m_8020_(i).m_41619_())
                return false;
        return true;
    }

    default void m_6596_() {
    }

    default boolean m_6542_(Player player) {
        return true;
    }
}
