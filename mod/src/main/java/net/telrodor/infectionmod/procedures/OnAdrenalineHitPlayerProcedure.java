/*
 * Gives a Player target two effects chosen by a 70/30 roll, passes the ADRENALINE item to
 * inventory and m_41524_ calls on a player source, and deals 2 damage. It then schedules two
 * after-effects. The delay is an anonymous object that registers itself on the Forge event bus,
 * counts server ticks, fires once and unregisters.
 */
package net.telrodor.infectionmod.procedures;

import net.telrodor.infectionmod.init.InfectionmodModItems;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class OnAdrenalineHitPlayerProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (entity instanceof Player) {
			// 70% of calls give f_19596_ for 400 ticks at amplifier 1 and f_19606_ for 280 ticks
			// at amplifier 0. The other 30% give a shorter, stronger pair: 360 ticks at amplifier
			// 2 and 220 ticks at amplifier 1. All four are ambient with particles hidden.
			if (Math.random() < 0.7) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_((new MobEffectInstance(MobEffects.f_19596_, 400, 1, (true), (false))));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_((new MobEffectInstance(MobEffects.f_19606_, 280, 0, (true), (false))));
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_((new MobEffectInstance(MobEffects.f_19596_, 360, 2, (true), (false))));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_((new MobEffectInstance(MobEffects.f_19606_, 220, 1, (true), (false))));
			}
			if (sourceentity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(InfectionmodModItems.ADRENALINE.get());
				// The predicate matches stacks by item identity. The count 1 and
				// _player.f_36095_.m_39730_() are passed along with it to m_36022_.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			entity.m_6469_(DamageSource.f_19318_, 2);
			if (sourceentity instanceof Player _player)
				_player.m_36335_().m_41524_(InfectionmodModItems.ADRENALINE.get(), 400);
			// Applies the after-effects once the given number of server ticks has passed
			new Object() {
				// Counts END-phase server ticks since registration. With waitTicks at 360, run
				// fires after 360 ticks, about 18 seconds at 20 ticks per second.
				private int ticks = 0;
				private float waitTicks;
				private LevelAccessor world;

				public void start(LevelAccessor world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Only the END phase is counted, so each server tick adds one even though the
					// event is posted for both phases.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_((new MobEffectInstance(MobEffects.f_19597_, 200, 1, true, false)));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_((new MobEffectInstance(MobEffects.f_19599_, 100, 1, true, false)));
					// Unregistering inside run limits the after-effects to one application;
					// without it, the ticks check would stay true and run on every later tick.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 360);
		}
	}
}
