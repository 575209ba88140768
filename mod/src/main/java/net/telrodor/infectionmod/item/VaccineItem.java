/*
 * Defines a stackable item whose handlers keep the base Item result but also call two procedures.
 * Use calls VaccineCallProcedure with the world and user. A hit calls OnVaccineHitPlayerProcedure
 * with the target's f_19853_, the target and the attacker.
 */
package net.telrodor.infectionmod.item;

import net.telrodor.infectionmod.init.InfectionmodModTabs;
import net.telrodor.infectionmod.procedures.OnVaccineHitPlayerProcedure;
import net.telrodor.infectionmod.procedures.VaccineCallProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class VaccineItem extends Item {
	public VaccineItem() {
		super(new Item.Properties().m_41491_(InfectionmodModTabs.TAB_INFECTION_MOD).m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The holder is captured before the procedure call, so nothing the procedure does can
		// change what is returned.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		VaccineCallProcedure.execute(world, entity);
		return ar;
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The base hit result is kept and returned as it is, whatever the procedure does to either
		// entity.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		OnVaccineHitPlayerProcedure.execute(entity.f_19853_, entity, sourceentity);
		return retval;
	}
}
