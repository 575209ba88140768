/*
 * Runs a chain of independent checks at the end of each player tick, with no state kept between
 * calls. Each check asks m_36063_, on the player's m_150109_ result, whether it holds a given
 * stack. When a check passes, one or more infectionmod resource locations are handed to m_7902_ on
 * a ServerPlayer. The public execute(Entity) runs the same checks without an event, so every call
 * repeats all checks from scratch.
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
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both the START and END phases, so filtering on END runs the
		// checks once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; passing null is fine because the private
	 * overload never reads the event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	// Unlocks mod recipes once the player carries one of their ingredients
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity skips every check.
		if (entity == null)
			return;
		// A non-Player entity makes each ternary yield false, so only players can pass a check.
		// Grants also need a ServerPlayer, so on a plain Player the lookups run but nothing is
		// granted.
		if (entity instanceof Player _pl ? _pl.m_150109_().m_36063_(new ItemStack(Blocks.f_50058_)) : false) {
			if (entity instanceof ServerPlayer _plr) {
				_plr.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:syringe_r")});
			}
			if (entity instanceof ServerPlayer _plr) {
				_plr.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:vitams")});
			}
		}
		// Either stack is enough; the || short-circuits, so the second lookup runs only when the
		// first fails.
		if ((entity instanceof Player _pl ? _pl.m_150109_().m_36063_(new ItemStack(Items.f_42620_)) : false)
				|| (entity instanceof Player _pl ? _pl.m_150109_().m_36063_(new ItemStack(Items.f_42780_)) : false)) {
			if (entity instanceof ServerPlayer _plr) {
				_plr.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:tincture")});
			}
			if (entity instanceof ServerPlayer _plr) {
				// cough_syrup_r is also granted by the TEA_LEAF check further down, so either path
				// unlocks it.
				_plr.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:cough_syrup_r")});
			}
		}
		// CLOTH appears here and in the next check, so holding CLOTH alone grants military_medikit
		// together with all four c_ recipes.
		if ((entity instanceof Player _pl
				? _pl.m_150109_().m_36063_(new ItemStack(InfectionmodModItems.CLOTH.get()))
				: false)
				|| (entity instanceof Player _pl
						? _pl.m_150109_().m_36063_(new ItemStack(InfectionmodModItems.SYRINGE_BLOOD.get()))
						: false)) {
			if (entity instanceof ServerPlayer _plr) {
				_plr.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:military_medikit")});
			}
		}
		if ((entity instanceof Player _pl
				? _pl.m_150109_().m_36063_(new ItemStack(InfectionmodModItems.CLOTH.get()))
				: false)
				|| (entity instanceof Player _pl
						? _pl.m_150109_().m_36063_(new ItemStack(InfectionmodModItems.MILITARY_KIT.get()))
						: false)) {
			if (entity instanceof ServerPlayer _plr) {
				_plr.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:c_helmet")});
			}
			if (entity instanceof ServerPlayer _plr) {
				_plr.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:c_chestplate")});
			}
			if (entity instanceof ServerPlayer _plr) {
				_plr.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:c_leggins")});
			}
			if (entity instanceof ServerPlayer _plr) {
				_plr.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:c_boots")});
			}
		}
		// Items.f_42583_ also drives the flesh_to_leather check at the end, so holding it grants
		// both chemicals_r and flesh_to_leather.
		if ((entity instanceof Player _pl ? _pl.m_150109_().m_36063_(new ItemStack(Items.f_42583_)) : false)
				|| (entity instanceof Player _pl
						? _pl.m_150109_().m_36063_(new ItemStack(InfectionmodModItems.VITAMINS.get()))
						: false)
				|| (entity instanceof Player _pl
						? _pl.m_150109_().m_36063_(new ItemStack(Items.f_42500_))
						: false)) {
			if (entity instanceof ServerPlayer _plr) {
				_plr.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:chemicals_r")});
			}
		}
		if ((entity instanceof Player _pl ? _pl.m_150109_().m_36063_(new ItemStack(Items.f_42401_)) : false)
				|| (entity instanceof Player _pl ? _pl.m_150109_().m_36063_(new ItemStack(Items.f_42454_)) : false)) {
			if (entity instanceof ServerPlayer _plr) {
				_plr.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:cloth_r")});
			}
		}
		// Using && with instanceof gives the same result as the ternary-with-false form used
		// elsewhere.
		if (entity instanceof Player _pl
				&& (_pl.m_150109_().m_36063_(new ItemStack(InfectionmodModItems.INFECTED_SLIME.get())))) {
			if (entity instanceof ServerPlayer _plr) {
				_plr.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:slimeblock_r")});
			}
		}
		// SYRINGE_BLOOD also appears in the military_medikit check, so that one item grants
		// chemical_station_r as well.
		if ((entity instanceof Player _pl
				? _pl.m_150109_().m_36063_(new ItemStack(InfectionmodModItems.SYRINGE_BLOOD.get()))
				: false)
				|| (entity instanceof Player _pl
						? _pl.m_150109_().m_36063_(new ItemStack(InfectionmodModItems.CHEMICALS.get()))
						: false)
				|| (entity instanceof Player _pl
						? _pl.m_150109_().m_36063_(new ItemStack(Items.f_42416_))
						: false)) {
			if (entity instanceof ServerPlayer _plr) {
				_plr.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:chemical_station_r")});
			}
		}
		if (entity instanceof Player _pl
				&& (_pl.m_150109_().m_36063_(new ItemStack(InfectionmodModItems.TEA_LEAF.get())))) {
			if (entity instanceof ServerPlayer _plr) {
				_plr.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:cough_syrup_r")});
			}
		}
		// While the condition holds, m_7902_ is called again on every tick.
		if (entity instanceof Player _pl ? _pl.m_150109_().m_36063_(new ItemStack(Items.f_42583_)) : false) {
			if (entity instanceof ServerPlayer _plr) {
				_plr.m_7902_(new ResourceLocation[]{new ResourceLocation("infectionmod:flesh_to_leather")});
			}
		}
	}
}
