/*
 * Decides whether an entity counts as wearing the full chemical armour set, and may also roll wear
 * on that armour as a side effect. A player qualifies only in SURVIVAL or ADVENTURE, and only when
 * HEAD, CHEST, LEGS and FEET hold CHEMICAL_HELMET, CHEMICAL_CHESTPLATE, CHEMICAL_LEGGINGS and
 * CHEMICAL_BOOTS exactly; any other case returns false before anything is changed. For a
 * qualifying player, a 40% roll then picks at most one tier, from InfParam against the world's
 * Difficulty or else from the radiated_plains biome. Each of the four pieces then gets its own
 * m_41629_ call at that tier's rates.
 */
package net.telrodor.infectionmod.procedures;

import java.util.Random;

import net.telrodor.infectionmod.init.InfectionmodModItems;
import net.telrodor.infectionmod.network.InfectionmodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class IfArmorSetProcedure {
	/**
	 * x, y and z are used only by the biome lookup in the third tier; the mode and armour checks
	 * read the entity alone, and a null entity yields false.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		// only players in survival or adventure mode are affected
		if (!new Object() {
			// A ServerPlayer's mode is read from f_8941_.m_9290_(). On a client level (m_5776_
			// true), a Player's mode comes from the m_91403_ lookup keyed by its profile id; a
			// missing entry gives false, because && stops before m_105325_ is reached.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
				}
				// Any entity matching neither branch lands here, fails both mode checks, and makes
				// the method return false.
				return false;
			}
		}.checkGamemode(entity) && !new Object() {
			// Same lookup as the SURVIVAL check, for ADVENTURE; the player passes if either check
			// is true.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.ADVENTURE;
				}
				return false;
			}
		}.checkGamemode(entity))
			return false;
		// All four slots must match at once, so one wrong or empty slot returns false. A
		// non-LivingEntity reads ItemStack.f_41583_ in place of every slot.
		if (!((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == InfectionmodModItems.CHEMICAL_HELMET.get()
				&& (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == InfectionmodModItems.CHEMICAL_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == InfectionmodModItems.CHEMICAL_LEGGINGS.get()
				&& (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == InfectionmodModItems.CHEMICAL_BOOTS.get()))
			return false;
		// Math.random() lies in [0, 1), so this block runs on about 40% of calls; the other 60%
		// return true with no rolls.
		if (Math.random() > 0.6) {
			// Tiers are tried in order and only the first match runs. With Difficulty 2 the top
			// tier needs InfParam of 75 or more, and the middle tier needs 60 up to below 75. A
			// player without the capability is measured by a fresh PlayerVariables' default
			// InfParam.
			if (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new InfectionmodModVariables.PlayerVariables()).InfParam >= 95
							- 10 * (InfectionmodModVariables.WorldVariables.get(world).Difficulty)) {
				// The amount is (int)(Math.random() + rate * Difficulty). With rate 0.035 and
				// Difficulty 2, the sum is 0.07 plus a value in [0, 1), so it truncates to 1 only
				// when the random part is at least 0.93 (about 7%), and to 0 otherwise.
				// m_41774_(1) and m_41721_(0) run only when m_41629_ returns true.
				if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41629_(
						(int) (Math.random() + 0.035 * (InfectionmodModVariables.WorldVariables.get(world).Difficulty)), new Random(), null)) {
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41774_(1);
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41721_(0);
				}
				// Chest and legs use 0.04 and feet 0.03. Each slot rolls on its own, so several
				// pieces can be hit in one call.
				if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41629_(
						(int) (Math.random() + 0.04 * (InfectionmodModVariables.WorldVariables.get(world).Difficulty)), new Random(), null)) {
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41774_(1);
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41721_(0);
				}
				if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41629_(
						(int) (Math.random() + 0.04 * (InfectionmodModVariables.WorldVariables.get(world).Difficulty)), new Random(), null)) {
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41774_(1);
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41721_(0);
				}
				if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41629_(
						(int) (Math.random() + 0.03 * (InfectionmodModVariables.WorldVariables.get(world).Difficulty)), new Random(), null)) {
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41774_(1);
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41721_(0);
				}
			} else if (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new InfectionmodModVariables.PlayerVariables()).InfParam >= 80
							- 10 * (InfectionmodModVariables.WorldVariables.get(world).Difficulty)
					&& entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new InfectionmodModVariables.PlayerVariables()).InfParam < 95
									- 10 * (InfectionmodModVariables.WorldVariables.get(world).Difficulty)) {
				// Middle-tier rates are roughly a fifth of the top tier's. At Difficulty 2, the
				// head amount becomes 1 only when the random part is at least 0.985.
				if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41629_(
						(int) (Math.random() + 0.0075 * (InfectionmodModVariables.WorldVariables.get(world).Difficulty)), new Random(), null)) {
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41774_(1);
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41721_(0);
				}
				if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41629_(
						(int) (Math.random() + 0.01 * (InfectionmodModVariables.WorldVariables.get(world).Difficulty)), new Random(), null)) {
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41774_(1);
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41721_(0);
				}
				if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41629_(
						(int) (Math.random() + 0.01 * (InfectionmodModVariables.WorldVariables.get(world).Difficulty)), new Random(), null)) {
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41774_(1);
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41721_(0);
				}
				if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41629_(
						(int) (Math.random() + 0.007 * (InfectionmodModVariables.WorldVariables.get(world).Difficulty)), new Random(), null)) {
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41774_(1);
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41721_(0);
				}
			} else if ((new ResourceLocation("infectionmod:radiated_plains")
					.equals(world.m_204166_(new BlockPos(x, y, z)).m_203334_().getRegistryName()) && entity.m_20186_() > 40
							&& entity.m_20186_() < 110)) {
				// Reached only when InfParam is below the middle threshold, the biome at (x, y, z)
				// is infectionmod:radiated_plains, and the entity's m_20186_() lies strictly
				// between 40 and 110, so exactly 40 or 110 skips it. These rates sit between those
				// of the other two tiers.
				if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41629_(
						(int) (Math.random() + 0.02 * (InfectionmodModVariables.WorldVariables.get(world).Difficulty)), new Random(), null)) {
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41774_(1);
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41721_(0);
				}
				if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41629_(
						(int) (Math.random() + 0.025 * (InfectionmodModVariables.WorldVariables.get(world).Difficulty)), new Random(), null)) {
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41774_(1);
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41721_(0);
				}
				if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41629_(
						(int) (Math.random() + 0.025 * (InfectionmodModVariables.WorldVariables.get(world).Difficulty)), new Random(), null)) {
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41774_(1);
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41721_(0);
				}
				// Once rate * Difficulty reaches 1, the amount is never below 1; with 0.018 that
				// needs Difficulty of about 55.6 or more.
				if ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41629_(
						(int) (Math.random() + 0.018 * (InfectionmodModVariables.WorldVariables.get(world).Difficulty)), new Random(), null)) {
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41774_(1);
					(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41721_(0);
				}
			}
		}
		// True for every qualifying player, whether the 40% roll failed, no tier matched, or
		// armour was hit.
		return true;
	}
}
