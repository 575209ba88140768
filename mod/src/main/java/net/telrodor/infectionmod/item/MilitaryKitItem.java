/*
 * Defines a non-repairable damageable item that comes back from getContainerItem one damage point
 * worse, returning empty once the new damage reaches m_41776_(). It also reports the BOW animation
 * and returns 80 from m_8105_.
 */
package net.telrodor.infectionmod.item;

import net.telrodor.infectionmod.init.InfectionmodModTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;

public class MilitaryKitItem extends Item {
	public MilitaryKitItem() {
		super(new Item.Properties().m_41491_(InfectionmodModTabs.TAB_INFECTION_MOD).m_41503_(10).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	@Override
	public boolean m_41470_() {
		return true;
	}

	@Override
	public ItemStack getContainerItem(ItemStack itemstack) {
		ItemStack retval = new ItemStack(this);
		// The stack starts fresh, so only the damage is copied from the input and other stack data
		// is dropped.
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

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 80;
	}
}
