/*
 * Applies one of three randomly chosen bundles of mob effects to a living entity and lowers its
 * InfParam player variable by an amount tied to that bundle. It then clamps InfParam at zero and
 * passes SUSPICIOUS_TINCTURE with 4000 to m_41524_ on a player's m_36335_(). InfParam is read
 * through PLAYER_VARIABLES_CAPABILITY, and each write is followed at once by syncPlayerVariables.
 */
package net.telrodor.infectionmod.procedures;

import net.telrodor.infectionmod.init.InfectionmodModItems;
import net.telrodor.infectionmod.network.InfectionmodModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class RandomEffectsGiveProcedure {
	/**
	 * Effects need a LivingEntity, but the InfParam changes only need the capability, so either
	 * can happen without the other.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// One roll picks the bundle: below 0.5 the first, below 0.75 the second, else the third.
		double roll = Math.random();
		if (roll > 0 && roll < 0.5) {
			// MobEffectInstance takes a duration in ticks and a zero-based amplifier, so 240 with
			// 1 is 12 seconds at level II; the two trailing booleans set ambient to true and
			// visible to false.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 240, 1, true, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 2, true, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 400, 1, true, false));
			{
				// The new value is computed from the current InfParam, or from a default
				// PlayerVariables when the capability is absent, but it is stored only inside
				// ifPresent, so entities without the capability stay unchanged; for example,
				// InfParam 50 becomes 30.
				double _setval = (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables())).InfParam - 20;
				entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InfParam = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (roll < 0.75) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 400, 2, true, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 240, 1, true, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 600, 1, true, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 3, true, false));
			{
				// The middle bundle applies four effects and the largest reduction, 30; for
				// example, InfParam 25 drops to -5 here and is then clamped below.
				double _setval = (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables())).InfParam - 30;
				entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InfParam = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 120, 1, true, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 400, 0, true, false));
			{
				// The last bundle, reached for rolls of 0.75 and up, subtracts the least, 12.
				double _setval = (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables())).InfParam - 12;
				entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InfParam = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The clamp runs after whichever branch fired and re-reads the capability so it sees the
		// value just written; any negative result is stored as 0 and synced again.
		if ((entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables())).InfParam < 0) {
			{
				double _setval = 0;
				entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InfParam = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Only players get the m_41524_ call, and it is made on every run whatever the roll.
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(InfectionmodModItems.SUSPICIOUS_TINCTURE.get(), 4000);
	}
}
