/*
 * Gives a hit entity a short random set of effects when a Player is the source and the target does
 * not already have f_19596_.
 */
package net.telrodor.infectionmod.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class RadiatedZombiePotionProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A target that already has f_19596_ is skipped entirely, so repeated hits neither refresh
		// nor stack these effects. Non-living targets pass this test, but every grant below
		// requires a LivingEntity.
		if (sourceentity instanceof Player && !(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19596_))) {
			// Each coin flip uses its own draw: f_19596_ at amplifier 1 or 2, then f_19605_ or
			// f_19600_ at amplifier 1. All last 80 ticks with ambient and particles off.
			if (Math.random() > 0.5) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_((new MobEffectInstance(MobEffects.f_19596_, 80, 1, (false), (false))));
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_((new MobEffectInstance(MobEffects.f_19596_, 80, 2, (false), (false))));
			}
			if (Math.random() < 0.5) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_((new MobEffectInstance(MobEffects.f_19605_, 80, 1, (false), (false))));
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_((new MobEffectInstance(MobEffects.f_19600_, 80, 1, (false), (false))));
			}
		}
	}
}
