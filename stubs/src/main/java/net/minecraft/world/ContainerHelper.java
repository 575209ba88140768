// Part of the stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
    /**
     * Saves Items as a slot-keyed compound, not Minecraft's list of entries with Slot bytes.
     */
    public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> stacks) {
        CompoundTag items = new CompoundTag();
        for (int i = 0; i < stacks.size(); i++)
            if (!stacks.get(i).m_41619_())
                items.m_128365_(String.valueOf(i), stacks.get(i).m_41739_(new CompoundTag()));
        tag.m_128365_("Items", items);
        return tag;
    }

    public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> stacks) {
        CompoundTag items = tag.m_128469_("Items");
        for (int i = 0; i < stacks.size(); i++)
            if (items.m_128441_(String.valueOf(i)))
                stacks.set(i, ItemStack.m_41712_(items.m_128469_(String.valueOf(i))));
    }
}
