/*
 * Decides whether a RadiatedZombieEntity spawns at a position and spawns it on a ServerLevel,
 * returning true whenever a spawn branch is taken. The position must have Blocks.f_50016_ at and
 * above it, lie in the infectionmod:radiated_plains biome and have y above 40. After that, two
 * independently rolled branches are tried.
 */
package net.telrodor.infectionmod.procedures;

import net.telrodor.infectionmod.entity.RadiatedZombieEntity;
import net.telrodor.infectionmod.init.InfectionmodModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class RadiatedZombieSpawningProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// All four conditions must hold. Any failure returns false before any random draw, and y
		// exactly 40 fails.
		if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == Blocks.f_50016_ && world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() == Blocks.f_50016_
				&& (new ResourceLocation("infectionmod:radiated_plains")).equals(world.m_204166_(new BlockPos(x, y, z)).m_203334_().getRegistryName()) && y > 40) {
			// First branch: a 10% draw and m_46861_ true at the position. If either fails, the
			// else-if below rolls again.
			if (Math.random() < 0.1 && world.m_46861_(new BlockPos(x, y, z))) {
				// On a world that is not a ServerLevel nothing is created, yet true is still
				// returned.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new RadiatedZombieEntity(InfectionmodModEntities.RADIATED_ZOMBIE.get(), _level);
					// The mob is placed at x, y, z with an angle of nextFloat() * 360. It then
					// goes to m_6518_ with MOB_SUMMONED and nulls before m_7967_ is called.
					entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
				return true;
			} else if (Math.random() > 0.4 && (((world.m_46803_((new BlockPos(x, y, z))) < 10 && world.m_46803_((new BlockPos(x, y, z))) > 0)
					|| world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == Blocks.f_50472_))) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new RadiatedZombieEntity(InfectionmodModEntities.RADIATED_ZOMBIE.get(), _level);
					entityToSpawn.m_7678_(x, y, z, world.m_5822_().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
				return true;
			}
		}
		return false;
	}
}
