/*
 * Reduces InfParam in the entity's player-variables capability by a random amount scaled by the
 * world's Difficulty, but only for players in survival or adventure mode. After the reduction it
 * floors InfParam at zero, removes a VACCINE item from a player's inventory, calls m_6469_ with 3,
 * applies two effects and passes VACCINE with 1000 to m_41524_. Each write goes through the
 * capability and is followed by syncPlayerVariables, so later reads in the method see the earlier
 * writes.
 */
package net.telrodor.infectionmod.procedures;

import net.telrodor.infectionmod.init.InfectionmodModItems;
import net.telrodor.infectionmod.network.InfectionmodModVariables;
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

public class VaccineCallProcedure {
	/**
	 * Only survival or adventure players are affected; creative, spectator and non-player entities
	 * return without any change.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The survival check runs first, and the adventure check runs only if it returns false;
		// the two anonymous classes differ only in the GameType they compare against.
		if (new Object() {
			public boolean checkGamemode(Entity _ent) {
				// A ServerPlayer is judged by its own f_8941_ game mode. Any other Player is
				// checked only when its level's m_5776_ is true, through the entry that
				// Minecraft.m_91087_().m_91403_() holds for the player's id, and a missing entry
				// counts as false.
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
				}
				// Non-player entities, and players that fail both tests, reach false here, so the
				// whole body is skipped.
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
			// Each else-if draws a new number: 60% subtract 40/Difficulty, 8% subtract
			// 50/Difficulty, 32% subtract 60/Difficulty. At Difficulty 2 that is 20, 25 or 30.
			if (Math.random() < 0.6) {
				{
					// Computed before the lambda because captured locals must be effectively
					// final; entities without the capability keep nothing.
					double _setval = (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables())).InfParam
							- 40 / (InfectionmodModVariables.WorldVariables.get(world).Difficulty);
					entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.InfParam = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (Math.random() >= 0.8) {
				{
					// At Difficulty 1 this branch subtracts 50, compared with 40 and 60 in the
					// other branches.
					double _setval = (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables())).InfParam
							- 50 / (InfectionmodModVariables.WorldVariables.get(world).Difficulty);
					entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.InfParam = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					double _setval = (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables())).InfParam
							- 60 / (InfectionmodModVariables.WorldVariables.get(world).Difficulty);
					entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.InfParam = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Floors InfParam at zero; 10 minus 20 becomes 0.
			if ((entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables())).InfParam < 0) {
				{
					// The floor is written through its own ifPresent, so the zero is synced as
					// well as stored.
					double _setval = 0;
					entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.InfParam = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity instanceof Player _player) {
				// _stktoremove only serves as the reference whose m_41720_ result each inventory
				// stack is compared to.
				ItemStack _stktoremove = new ItemStack(InfectionmodModItems.VACCINE.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// This call and the effects below run for every survival or adventure entity, after
			// InfParam has been settled, whether or not the entity has the capability.
			entity.m_6469_(DamageSource.f_19318_, 3);
			// Both effects are ambient with visible off; 140 ticks is 7 seconds at 20 ticks per
			// second.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 140, 1, true, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 60, 1, true, false));
			// Runs last and only for Player entities; RandomEffectsGiveProcedure passes
			// SUSPICIOUS_TINCTURE with 4000 to the same call in the same way.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(InfectionmodModItems.VACCINE.get(), 1000);
		}
	}
}
