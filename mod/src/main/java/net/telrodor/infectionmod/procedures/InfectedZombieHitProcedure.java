/*
 * When a random roll passes, spawns a Zombie at the given point on a server level and plays the
 * infected_zombie.bite sound; otherwise nothing happens. The spawn needs a ServerLevel, while the
 * sound branches on m_5776_: m_5594_ with no player on the server side, m_7785_ on the client,
 * both at volume 5 and pitch 1.
 */
package net.telrodor.infectionmod.procedures;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class InfectedZombieHitProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// One roll of Mth.m_14064_ over 1 to 30 with a fresh Random gates both the spawn and the
		// sound; only a result below 2 continues.
		if (Mth.m_14064_(new Random(), 1, 30) < 2) {
			if (world instanceof ServerLevel _serverLevel) {
				Entity _ent = new Zombie(EntityType.f_20501_, _serverLevel);
				_ent.m_7678_(x, y, z, 0, 0);
				_ent.m_5618_(0);
				_ent.m_5616_(0);
				_ent.m_20334_(0, 0, 0);
				// The zombie is passed to m_6518_ with MOB_SUMMONED and the m_6436_ value at its
				// block position before m_7967_ adds it.
				if (_ent instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_serverLevel, world.m_6436_(_ent.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(_ent);
			}
			if (world instanceof Level _level) {
				// A client level still plays the sound, even though no zombie is created there.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("infectionmod:infected_zombie.bite")), SoundSource.HOSTILE, 5, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("infectionmod:infected_zombie.bite")),
							SoundSource.HOSTILE, 5, 1, false);
				}
			}
		}
	}
}
