// Part of the stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    public final Player f_35978_;
    public int f_35977_;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    public ItemStack m_36056_() {
        return f_35974_.get(f_35977_);
    }

    public boolean m_36063_(ItemStack stack) {
        for (int i = 0; i < m_6643_(); i++)
            if (!m_8020_(i).m_41619_() && m_8020_(i).m_41656_(stack))
                return true;
        return false;
    }

    /**
     * Unlike Minecraft, this ignores selected-slot priority, returns true for an empty stack, and
     * puts the whole rest into one slot even past its max size.
     */
    public boolean m_36054_(ItemStack stack) {
        for (ItemStack s : f_35974_) {
            if (!s.m_41619_() && s.m_41656_(stack) && s.m_41613_() < s.m_41741_()) {
                int moved = Math.min(stack.m_41613_(), s.m_41741_() - s.m_41613_());
                s.m_41769_(moved);
                stack.m_41774_(moved);
                if (stack.m_41619_())
                    return true;
            }
        }
        for (int i = 0; i < f_35974_.size(); i++) {
            if (f_35974_.get(i).m_41619_()) {
                f_35974_.set(i, stack.m_41777_());
                stack.m_41764_(0);
                return true;
            }
        }
        return false;
    }

    /**
     * A zero or negative max removes nothing, whereas Minecraft counts on zero and clears all on
     * negative; the carried stack is skipped.
     */
    public int m_36022_(Predicate<ItemStack> predicate, int max, Container craftSlots) {
        int removed = removeMatching(this, predicate, max);
        return removed + removeMatching(craftSlots, predicate, max - removed);
    }

    private static int removeMatching(Container container, Predicate<ItemStack> predicate, int max) {
        int removed = 0;
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack s = container.m_8020_(i);
            if (removed < max && !s.m_41619_() && predicate.test(s)) {
                int taken = Math.min(max - removed, s.m_41613_());
                s.m_41774_(taken);
                removed += taken;
            }
        }
        return removed;
    }

    @Override
    public int m_6643_() {
        return 41;
    }

    private List<ItemStack> listFor(int slot) {
        return slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return listFor(slot).get(slot < 36 ? slot : slot < 40 ? slot - 36 : 0);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        listFor(slot).set(slot < 36 ? slot : slot < 40 ? slot - 36 : 0, stack);
    }
}
