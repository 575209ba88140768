/*
 * Applies one of three random bundles of effects to a living entity and lowers its InfParam player
 * variable by an amount tied to that bundle. It then clamps InfParam at zero and, for players
 * only, ends with an m_41524_ call keyed to the suspicious tincture. The capability is read with a
 * default fallback but written only through ifPresent, so an entity without it still gets the
 * effects but keeps no change to the variable.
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
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// One roll picks the bundle: below 0.5 the first, from 0.75 the second, else the third.
		double roll = Math.random();
		// Math.random returns values in [0, 1), so a roll of exactly 0 fails this test and falls
		// through to the last branch, along with rolls from 0.5 up to just under 0.75.
		if (roll > 0 && roll < 0.5) {
			// Each MobEffectInstance takes (effect, duration in ticks, zero-based amplifier,
			// ambient, visible), so 240 is 12 seconds and amplifier 1 is level II. An effect is
			// added only to a LivingEntity whose level returns false from m_5776_.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 240, 1, true, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 2, true, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 400, 1, true, false));
			{
				// When the capability is absent, the read falls back to a fresh PlayerVariables,
				// so the subtraction still runs, but ifPresent below writes nothing.
				double _setval = ((entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new InfectionmodModVariables.PlayerVariables())).InfParam) - 20;
				entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InfParam = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (roll >= 0.75) {
			// Every roll that reaches this test is at least 0.75 and below 1, so it always passes.
			if (roll > 0.5 && roll <= 1) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 120, 1, true, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 400, 0, true, false));
				{
					double _setval = ((entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new InfectionmodModVariables.PlayerVariables())).InfParam) - 12;
					entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.InfParam = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			// This is the heaviest bundle: four effects, up to 600 ticks, and the largest InfParam
			// drop of 30.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 400, 2, true, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 240, 1, true, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 600, 1, true, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 3, true, false));
			{
				double _setval = ((entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new InfectionmodModVariables.PlayerVariables())).InfParam) - 30;
				entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InfParam = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// If InfParam is 15 and the first bundle is rolled, 15 - 20 gives -5, which is reset to 0
		// here. Values at or above zero are left alone.
		if (((entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new InfectionmodModVariables.PlayerVariables())).InfParam) < 0) {
			{
				double _setval = 0;
				entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InfParam = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Whatever bundle was rolled, a player ends with this call: the tincture item and 4000 are
		// passed to m_41524_ on m_36335_.
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(InfectionmodModItems.SUSPICIOUS_TINCTURE.get(), 4000);
	}
}
