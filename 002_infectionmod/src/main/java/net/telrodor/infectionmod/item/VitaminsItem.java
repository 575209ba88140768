/*
 * A consumable built like CoughSyrupItem but with different property values, and m_8105_ returns a
 * fixed 20 for every stack. When use finishes, m_5922_ runs the base Item logic first and then
 * passes the world and entity to ReduceInfectsProcedure.
 */
package net.telrodor.infectionmod.item;

import java.util.List;

import net.telrodor.infectionmod.procedures.ReduceInfectsProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class VitaminsItem extends Item {
	public VitaminsItem() {
		super(new Item.Properties().m_41487_(8).m_41497_(Rarity.COMMON).m_41489_((new FoodProperties.Builder()).m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 20;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The base result is captured first and returned unchanged after ReduceInfectsProcedure
		// runs, whatever that procedure does to the entity.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		ReduceInfectsProcedure.execute(world, entity);
		return retval;
	}
}
