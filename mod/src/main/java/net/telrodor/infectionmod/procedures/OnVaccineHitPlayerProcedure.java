/*
 * Lowers a Player target's InfParam by an amount divided by the world Difficulty, then clamps it
 * at 0. After that it passes the VACCINE item to inventory and m_41524_ calls on a player source,
 * deals 2 damage and adds two short effects. Each InfParam write uses ifPresent plus
 * syncPlayerVariables, so a player without the capability is left unchanged.
 */
package net.telrodor.infectionmod.procedures;

import net.telrodor.infectionmod.init.InfectionmodModItems;
import net.telrodor.infectionmod.network.InfectionmodModVariables;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class OnVaccineHitPlayerProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (entity instanceof Player) {
			// The tiers use two separate random draws. The first gives -40 with chance 0.6.
			// Otherwise a fresh draw gives -50 with chance 0.4 × 0.2 = 0.08, and the remaining
			// 0.32 falls through to -60.
			if (Math.random() < 0.6) {
				{
					// The reduction shrinks as Difficulty grows: with InfParam 30 and Difficulty
					// 2, this tier leaves 30 - 20 = 10.
					double _setval = (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables())).InfParam
							- 40 / (InfectionmodModVariables.WorldVariables.get(world).Difficulty);
					entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.InfParam = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (Math.random() >= 0.8) {
				{
					double _setval = (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables())).InfParam
							- 50 / (InfectionmodModVariables.WorldVariables.get(world).Difficulty);
					entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.InfParam = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					// With InfParam 30 and Difficulty 2, this largest tier leaves 30 - 30 = 0.
					// With Difficulty 1 it would leave -30, which the next block raises to 0.
					double _setval = (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables())).InfParam
							- 60 / (InfectionmodModVariables.WorldVariables.get(world).Difficulty);
					entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.InfParam = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Only a lower bound is enforced here, because each branch above subtracts from
			// InfParam.
			if ((entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables())).InfParam < 0) {
				{
					double _setval = 0;
					entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.InfParam = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (sourceentity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(InfectionmodModItems.VACCINE.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			entity.m_6469_(DamageSource.f_19318_, 2);
			// f_19597_ for 140 ticks and f_19614_ for 60 ticks, both at amplifier 1, ambient and
			// hidden, are given whichever tier was rolled.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_((new MobEffectInstance(MobEffects.f_19597_, 140, 1, true, false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_((new MobEffectInstance(MobEffects.f_19614_, 60, 1, true, false)));
			// A player source gets m_41524_ with the VACCINE item and 1000, compared with 400 in
			// the adrenaline procedure.
			if (sourceentity instanceof Player _player)
				_player.m_36335_().m_41524_(InfectionmodModItems.VACCINE.get(), 1000);
		}
	}
}
