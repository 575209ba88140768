/*
 * Defines an edible item with FoodProperties built from m_38760_(0) and m_38758_(0f), stacking via
 * m_41487_(8) and returning 20 from m_8105_. Finishing use runs the base logic, then
 * ReduceInfectsProcedure with the world and the eater.
 */
package net.telrodor.infectionmod.item;

import net.telrodor.infectionmod.init.InfectionmodModTabs;
import net.telrodor.infectionmod.procedures.ReduceInfectsProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class VitaminsItem extends Item {
	public VitaminsItem() {
		super(new Item.Properties().m_41491_(InfectionmodModTabs.TAB_INFECTION_MOD).m_41487_(8).m_41497_(Rarity.COMMON)
				.m_41489_((new FoodProperties.Builder()).m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 20;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The base result is stored first, so the procedure runs after the vanilla step and the
		// stack from super is passed back unchanged.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		ReduceInfectsProcedure.execute(world, entity);
		return retval;
	}
}
