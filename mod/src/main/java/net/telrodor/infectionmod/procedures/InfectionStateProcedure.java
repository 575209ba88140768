/*
 * Raises a victim's infection level, InfParam, which is kept in PLAYER_VARIABLES_CAPABILITY, in
 * response to LivingAttackEvent. The subscribed handler passes the level, the victim's position,
 * the victim and the attacking entity to the private execute. That method checks and restarts a
 * lastHit cooldown, adds difficulty-scaled amounts for Monster and ToxicZombieEntity attackers,
 * and then clamps InfParam into 0 to 100. Each write goes through ifPresent followed by
 * syncPlayerVariables, so an entity without the capability reads as fresh PlayerVariables defaults
 * and is never written.
 */
package net.telrodor.infectionmod.procedures;

import java.util.Random;

import javax.annotation.Nullable;

import net.telrodor.infectionmod.entity.ToxicZombieEntity;
import net.telrodor.infectionmod.network.InfectionmodModVariables;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class InfectionStateProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// Events with no victim are dropped here; a null attacker is rejected inside execute.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers that have no event: it delegates with a null event, which the
	 * private overload never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The method only proceeds when lastHit is 0 or below; while lastHit stays above 0, every
		// further attack returns here without touching InfParam.
		if (!((entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables())).lastHit <= 0)) {
			return;
		}
		{
			double _setval = 10;
			// The cooldown is set to 10 before the attacker type is checked, so any attack
			// restarts it, including one from a non-monster.
			entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.lastHit = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// A Monster attacker on a player adds the result of Mth.m_14064_ with bounds 0 and 3,
		// times the world Difficulty, unless IfArmorSetProcedure returns true for the victim. For
		// example, a draw of 2 with Difficulty 1.5 adds 3.
		if (!IfArmorSetProcedure.execute(world, x, y, z, entity) && entity instanceof Player && sourceentity instanceof Monster) {
			double _setval = (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables())).InfParam
					+ Mth.m_14064_(new Random(), 0, 3) * (InfectionmodModVariables.WorldVariables.get(world).Difficulty);
			entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.InfParam = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// ToxicZombieEntity attackers are tested separately, with bounds 1 and 2 and no armor
		// check, so an attacker that passes both tests adds both amounts.
		if (entity instanceof Player && sourceentity instanceof ToxicZombieEntity) {
			double _setval = (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables())).InfParam
					+ Mth.m_14064_(new Random(), 1, 2) * (InfectionmodModVariables.WorldVariables.get(world).Difficulty);
			entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.InfParam = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The clamp runs after both additions and reads the capability again, so the stored value
		// ends in 0 to 100 even if it was out of range before this attack.
		if ((entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables())).InfParam < 0) {
			{
				double _setval = 0;
				entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InfParam = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables())).InfParam > 100) {
			{
				double _setval = 100;
				entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InfParam = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
