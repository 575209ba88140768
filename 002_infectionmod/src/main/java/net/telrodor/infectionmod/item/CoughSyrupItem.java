/*
 * A drinkable consumable whose constructor fixes its properties, including a food component built
 * with FoodProperties.Builder. m_6164_ reports the DRINK animation for any stack. When the item
 * finishes being used, m_5922_ first lets the base Item do its normal finishing and then hands the
 * same world and entity to SyrupUsedProcedure.
 */
package net.telrodor.infectionmod.item;

import java.util.List;

import net.telrodor.infectionmod.procedures.SyrupUsedProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class CoughSyrupItem extends Item {
	public CoughSyrupItem() {
		super(new Item.Properties().m_41487_(4).m_41497_(Rarity.UNCOMMON).m_41489_((new FoodProperties.Builder()).m_38760_(0).m_38758_(1f).m_38765_().m_38767_()));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The base result is captured before SyrupUsedProcedure runs and returned as is, so the
		// procedure cannot change which stack is handed back.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		SyrupUsedProcedure.execute(world, entity);
		return retval;
	}
}
