// Part of the stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.Random;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;
    private int count, damage;
    private Component hoverName;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    public boolean m_41619_() {
        return item == null || item == Items.f_41852_ || count <= 0;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public void m_41764_(int value) {
        count = value;
    }

    public void m_41769_(int amount) {
        count += amount;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public ItemStack m_41620_(int amount) {
        int taken = Math.min(amount, count);
        ItemStack split = m_41777_();
        split.count = taken;
        count -= taken;
        return split;
    }

    public int m_41741_() {
        return m_41720_().m_41459_();
    }

    public boolean m_41763_() {
        return !m_41619_() && item.m_41462_() > 0;
    }

    public int m_41773_() {
        return damage;
    }

    public void m_41721_(int value) {
        damage = Math.max(0, value);
    }

    public int m_41776_() {
        return m_41720_().m_41462_();
    }

    /**
     * Ignores random and player, so Unbreaking never spares damage as it does in Minecraft.
     */
    public boolean m_41629_(int amount, Random random, ServerPlayer player) {
        if (!m_41763_())
            return false;
        if (amount > 0)
            m_41721_(damage + amount);
        return damage >= m_41776_();
    }

    /**
     * Two empty stacks match here because both give air; Minecraft returns false for an empty
     * other stack.
     */
    public boolean m_41656_(ItemStack other) {
        return m_41720_() == other.m_41720_();
    }

    public boolean m_204117_(TagKey<Item> tag) {
        return ItemTags.members(tag).contains(m_41720_());
    }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.hoverName = hoverName;
        return copy;
    }

    public ItemStack m_41714_(Component name) {
        hoverName = name;
        return this;
    }

    public Component m_41786_() {
        return hoverName != null ? hoverName : Component.m_237115_(m_41720_().m_5524_());
    }

    public int m_41779_() {
        return m_41720_().m_8105_(this);
    }

    public ItemStack getContainerItem() {
        return m_41720_().getContainerItem(this);
    }

    public CompoundTag m_41739_(CompoundTag tag) {
        tag.m_128359_("id", m_41720_().getRegistryName().toString());
        // Writes Count as an int and Damage as its own key, whereas Minecraft writes a byte count
        // and keeps damage in the tag.
        tag.m_128405_("Count", m_41613_());
        tag.m_128405_("Damage", damage);
        return tag;
    }

    public static ItemStack m_41712_(CompoundTag tag) {
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.m_128461_("id"))), tag.m_128451_("Count"));
        stack.damage = tag.m_128451_("Damage");
        return stack;
    }

    @Override
    public String toString() {
        return m_41613_() + " " + m_41720_().getRegistryName();
    }
}
