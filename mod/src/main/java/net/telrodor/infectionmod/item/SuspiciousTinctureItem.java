/*
 * Defines a drinkable item built with FoodProperties and stacking via m_41487_(4). Its finish-use
 * handler runs the base logic, then applies RandomEffectsGiveProcedure to the consumer.
 */
package net.telrodor.infectionmod.item;

import net.telrodor.infectionmod.init.InfectionmodModTabs;
import net.telrodor.infectionmod.procedures.RandomEffectsGiveProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class SuspiciousTinctureItem extends Item {
	public SuspiciousTinctureItem() {
		super(new Item.Properties().m_41491_(InfectionmodModTabs.TAB_INFECTION_MOD).m_41487_(4).m_41497_(Rarity.RARE)
				.m_41489_((new FoodProperties.Builder()).m_38760_(4).m_38758_(1f).m_38765_().m_38767_()));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 48;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The base call runs first and its returned stack is kept, so the procedure acts only on
		// the entity, after the vanilla step, and leaves the returned stack as it is.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		RandomEffectsGiveProcedure.execute(entity);
		return retval;
	}
}
