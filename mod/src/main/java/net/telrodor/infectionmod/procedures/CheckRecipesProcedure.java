/*
 * Once per player per tick, this runs a series of independent inventory tests and passes resource
 * ids in the infectionmod namespace to m_7902_ on server-side players. Each test builds a fresh
 * ItemStack and asks the player's inventory, from m_150109_(), via m_36063_. A group fires when
 * any one of its listed stacks passes. Because no group is an else branch of another, one tick can
 * fire many groups, and the same test runs again on every following tick. Only ServerPlayer
 * instances receive the ids, so client-side ticks evaluate the tests but never pass anything on.
 */
package net.telrodor.infectionmod.procedures;

import javax.annotation.Nullable;

import net.telrodor.infectionmod.init.InfectionmodModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CheckRecipesProcedure {
	/**
	 * PlayerTickEvent fires in both a START and an END phase on each logical side. Keeping only
	 * END runs the checks once per tick per side.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * This is the entry point for callers without an event. Passing null is harmless because the
	 * event parameter is never read in the body.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * A null entity returns at once. A non-Player entity makes every ternary below yield false, so
	 * nothing fires for it.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Every group follows the same shape: an inventory test, then one m_7902_ call per id,
		// each with its own one-element array and its own ServerPlayer check.
		if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(Blocks.f_50058_)) : false) == true)) {
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:syringe_r")});
			}
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:vitams")});
			}
		}
		// Either of the two stacks is enough. Both ids go out whenever at least one is present.
		if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(Items.f_42620_)) : false)
				|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(Items.f_42780_)) : false)) == true) {
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:tincture")});
			}
			if (entity instanceof ServerPlayer _player) {
				// cough_syrup_r is also sent by the TEA_LEAF group further down, so either path
				// reaches it, and on a tick where both match it is sent twice.
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:cough_syrup_r")});
			}
		}
		// Example: a player holding only CLOTH matches this group and the next one, so one tick
		// sends military_medikit plus the four c_ ids, five calls in total.
		if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(InfectionmodModItems.CLOTH.get())) : false)
				|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(InfectionmodModItems.SYRINGE_BLOOD.get())) : false)) == true) {
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:military_medikit")});
			}
		}
		// The four armour ids share one condition, so they always go out together.
		if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(InfectionmodModItems.CLOTH.get())) : false)
				|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(InfectionmodModItems.MILITARY_KIT.get())) : false)) == true) {
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:c_helmet")});
			}
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:c_chestplate")});
			}
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:c_leggins")});
			}
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:c_boots")});
			}
		}
		// Items.f_42583_ on its own also triggers flesh_to_leather below, so holding it sends both
		// chemicals_r and flesh_to_leather.
		if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(Items.f_42583_)) : false)
				|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(InfectionmodModItems.VITAMINS.get())) : false)
				|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(Items.f_42500_)) : false)) == true) {
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:chemicals_r")});
			}
		}
		if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(Items.f_42401_)) : false)
				|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(Items.f_42454_)) : false)) == true) {
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:cloth_r")});
			}
		}
		if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(InfectionmodModItems.INFECTED_SLIME.get())) : false)) == true) {
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:slimeblock_r")});
			}
		}
		// Items.f_42416_ is tested here and again as the sole condition of the katana_blade group,
		// so holding it sends chemical_station_r plus three more ids on the same tick.
		if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(InfectionmodModItems.SYRINGE_BLOOD.get())) : false)
				|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(InfectionmodModItems.CHEMICALS.get())) : false)
				|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(Items.f_42416_)) : false)) == true) {
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:chemical_station_r")});
			}
		}
		if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(InfectionmodModItems.TEA_LEAF.get())) : false)) == true) {
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:cough_syrup_r")});
			}
		}
		if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(Items.f_42583_)) : false)) == true) {
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:flesh_to_leather")});
			}
		}
		if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(InfectionmodModItems.FLAME_BASE.get())) : false)
				|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(InfectionmodModItems.FLAME_FLINT.get())) : false)) == true) {
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:flamethrower_r")});
			}
		}
		if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(InfectionmodModItems.BAZOOKA_HANDLE.get())) : false)
				|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(InfectionmodModItems.BAZOOKA_BASE.get())) : false)
				|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(InfectionmodModItems.BAZOOKA_BOX.get())) : false)) == true) {
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:bazooka_r")});
			}
		}
		if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(InfectionmodModItems.KATANA_BASE.get())) : false)
				|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(InfectionmodModItems.KATANA_BLADE.get())) : false)) == true) {
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:katana_r")});
			}
		}
		// Items.f_42417_ appears in this group, the up_gold group and the up_diamond group, so a
		// player with it gets all three of those ids.
		if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(Items.f_42417_)) : false)
				|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(Items.f_42418_)) : false)) == true) {
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:katana_handle_r")});
			}
		}
		// This stack alone unlocks three unrelated ids at once.
		if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(Items.f_42416_)) : false)) == true) {
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:katana_blade_r")});
			}
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:up_iron")});
			}
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:useless_sword_r")});
			}
		}
		if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(Items.f_42417_)) : false)) == true) {
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:up_gold")});
			}
		}
		if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(Items.f_42417_)) : false)
				|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(Items.f_42415_)) : false)) == true) {
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:up_diamond")});
			}
		}
		// Holding USELESS_SWORD sends all four coloured sword ids in one tick. That sword is
		// itself reached through the useless_sword_r id above, so the two groups chain across
		// ticks.
		if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(InfectionmodModItems.USELESS_SWORD.get())) : false)) == true) {
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:green_sword")});
			}
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:blue_sword")});
			}
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:red_sword")});
			}
			if (entity instanceof ServerPlayer _player) {
				_player.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:purple_sword")});
			}
		}
	}
}
