/*
 * On the server, rolls a chance to emit particles and spawn a mob at the given coordinates: a
 * ToxicZombieEntity when the given entity is a Villager, otherwise a Slime. Both spawns construct
 * the mob, position it with a random yaw, call m_6518_ with MOB_SUMMONED, and add it to the world.
 * Nothing happens when world is not a ServerLevel.
 */
package net.telrodor.infectionmod.procedures;

import net.telrodor.infectionmod.entity.ToxicZombieEntity;
import net.telrodor.infectionmod.init.InfectionmodModEntities;
import net.telrodor.infectionmod.network.InfectionmodModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.LevelAccessor;

public class ToxicZombieDeathProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Villager) {
			// The Villager chance grows with Difficulty: the threshold 0.8 - 0.2 × Difficulty
			// gives about 40% at Difficulty 1 and 60% at Difficulty 2.
			if (Math.random() > 0.8 - (0.2 * ((InfectionmodModVariables.WorldVariables.get(world).Difficulty)))) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123748_, x, y, z, 4, 1, 1, 1, 0.5);
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = new ToxicZombieEntity(InfectionmodModEntities.TOXIC_ZOMBIE.get(), _serverLevel);
					// Yaw is a random float in [0, 360) from the world's m_5822_ source, and pitch
					// is 0.
					entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_serverLevel, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
		} else {
			// Any entity that is not a Villager spawns a Slime about 30% of the time, independent
			// of Difficulty.
			if (Math.random() > 0.7) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123753_, x, y, z, 3, 1, 1, 1, 0.5);
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = new Slime(EntityType.f_20526_, _serverLevel);
					entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_serverLevel, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
