/*
 * Applies an adrenaline dose to the entity that uses it. A game-mode gate comes first. The dose
 * then grants one of two random pairs of timed effects, takes one adrenaline item, deals 2 damage,
 * starts a 400-tick item cooldown and schedules a second pair of effects. The delay is a listener
 * object on the Forge event bus that counts server ticks, so execute returns at once and the
 * after-effects land later on the captured entity.
 */
package net.telrodor.infectionmod.procedures;

import net.telrodor.infectionmod.init.InfectionmodModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class AdrenalineCallProcedure {
	/**
	 * Adrenaline used on oneself: the effects, item removal, damage, cooldown and after-effects of
	 * OnAdrenalineHitPlayerProcedure, for survival or adventure players only.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each checker reads a ServerPlayer's mode from f_8941_. Any other Player is checked only
		// when the level's m_5776_ check holds, through the client connection's info for that
		// profile id. Every other entity yields false, so mobs never take this branch.
		if (new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
					// The lookup is made twice. The null test comes first so that an unknown
					// profile id gives false instead of throwing.
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
				}
				return false;
			}
		}.checkGamemode(entity) || new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.ADVENTURE;
				}
				return false;
			}
		}.checkGamemode(entity)) {
			// About 70% of doses get 400 ticks at amplifier 1 and 280 at 0. The rest get shorter,
			// stronger ones: 360 at 2 and 220 at 1.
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
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(InfectionmodModItems.ADRENALINE.get());
				// The predicate compares item types only, so one adrenaline is taken from
				// whichever stack matches. With 2 in hand, 1 is left.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// Two points of damage, so a player at 20 health ends at 18.
			entity.m_6469_(DamageSource.f_19318_, 2);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(InfectionmodModItems.ADRENALINE.get(), 400);
			// The after-effects come 360 server ticks later, once.
			new Object() {
				// Counts END-phase server ticks since registration, against a float waitTicks.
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
					// Unregistering inside run makes the after-effects fire once. Without it,
					// every tick past 360 would apply them again.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 360);
		}
	}
}
