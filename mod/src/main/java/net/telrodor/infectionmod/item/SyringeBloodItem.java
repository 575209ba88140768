/*
 * Defines a damageable item with m_41503_(3) that survives use: getContainerItem hands back a new
 * stack one damage point higher, or the empty stack once that damage reaches m_41776_().
 */
package net.telrodor.infectionmod.item;

import net.telrodor.infectionmod.init.InfectionmodModTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class SyringeBloodItem extends Item {
	public SyringeBloodItem() {
		super(new Item.Properties().m_41491_(InfectionmodModTabs.TAB_INFECTION_MOD).m_41503_(3).m_41497_(Rarity.COMMON));
	}

	@Override
	public boolean m_41470_() {
		return true;
	}

	@Override
	public ItemStack getContainerItem(ItemStack itemstack) {
		ItemStack retval = new ItemStack(this);
		// Example: input damage 1 becomes 2. Only the damage value carries over, since the stack
		// is built fresh.
		retval.m_41721_(itemstack.m_41773_() + 1);
		if (retval.m_41773_() >= retval.m_41776_()) {
			return ItemStack.f_41583_;
		}
		return retval;
	}

	@Override
	public boolean isRepairable(ItemStack itemstack) {
		return false;
	}
}
