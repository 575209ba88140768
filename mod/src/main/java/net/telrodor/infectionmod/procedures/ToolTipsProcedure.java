/*
 * Adds explanatory tooltip lines for a fixed set of mod items on the client. Each item check is
 * independent, and a matching item gets one line. That line is the item's own translated text when
 * Screen.m_96638_() is true and the shared tip.infectionmod.tip line otherwise. For the bazooka
 * and the flamethrower, the handler also calls m_41714_ on the stack itself with a color-prefixed
 * copy of the item's translated name.
 */
package net.telrodor.infectionmod.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.telrodor.infectionmod.init.InfectionmodModItems;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ToolTipsProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	/**
	 * Lets other code fill a tooltip list directly, without an ItemTooltipEvent.
	 */
	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		// A null list ends the call before any check. An item that matches none of the checks
		// leaves the list unchanged.
		if (tooltip == null)
			return;
		{
			if (itemstack.m_41720_() == InfectionmodModItems.INFECTED_SLIME.get()) {
				if (Screen.m_96638_()) {
					// Each translation key is turned into a string at this moment and wrapped as
					// literal text, so the line stays in whatever language was active when the
					// tooltip was built. Every added line starts with the same formatting code.
					tooltip.add(Component.m_237113_(("\u00A7e") + ((Component.m_237115_("tip.infectionmod.slime").getString()))));
				} else {
					tooltip.add(Component.m_237113_(("\u00A7e") + ((Component.m_237115_("tip.infectionmod.tip").getString()))));
				}
			}
		}
		{
			if (itemstack.m_41720_() == InfectionmodModItems.BAZOOKA.get()) {
				// This m_41714_ call runs on every tooltip build, before the line is added,
				// whether or not m_96638_ is true.
				itemstack.m_41714_(Component.m_237113_((("\u00A72") + ((Component.m_237115_("item.infectionmod.bazooka").getString())))));
				if (Screen.m_96638_()) {
					tooltip.add(Component.m_237113_(("\u00A7e") + ((Component.m_237115_("tip.infectionmod.bazooka").getString()))));
				} else {
					tooltip.add(Component.m_237113_(("\u00A7e") + ((Component.m_237115_("tip.infectionmod.tip").getString()))));
				}
			}
		}
		{
			if (itemstack.m_41720_() == InfectionmodModItems.FLAMETHROWER.get()) {
				itemstack.m_41714_(Component.m_237113_((("\u00A76") + ((Component.m_237115_("item.infectionmod.flamethrower").getString())))));
				if (Screen.m_96638_()) {
					tooltip.add(Component.m_237113_(("\u00A7e") + ((Component.m_237115_("tip.infectionmod.flamethrower").getString()))));
				} else {
					tooltip.add(Component.m_237113_(("\u00A7e") + ((Component.m_237115_("tip.infectionmod.tip").getString()))));
				}
			}
		}
		{
			// The three upgrade items share one key, tip.infectionmod.grade.
			if (itemstack.m_41720_() == InfectionmodModItems.IRON_UPGRADE.get() || itemstack.m_41720_() == InfectionmodModItems.GOLD_UPGRADE.get()
					|| itemstack.m_41720_() == InfectionmodModItems.DIAMOND_UPGRADE.get()) {
				if (Screen.m_96638_()) {
					tooltip.add(Component.m_237113_(("\u00A7e") + ((Component.m_237115_("tip.infectionmod.grade").getString()))));
				} else {
					tooltip.add(Component.m_237113_(("\u00A7e") + ((Component.m_237115_("tip.infectionmod.tip").getString()))));
				}
			}
		}
		{
			// Each laser sword color has its own key, and the four blocks differ only in the item
			// and the key.
			if (itemstack.m_41720_() == InfectionmodModItems.RED_LASER_SWORD.get()) {
				if (Screen.m_96638_()) {
					tooltip.add(Component.m_237113_(("\u00A7e") + ((Component.m_237115_("tip.infectionmod.redsword").getString()))));
				} else {
					tooltip.add(Component.m_237113_(("\u00A7e") + ((Component.m_237115_("tip.infectionmod.tip").getString()))));
				}
			}
		}
		{
			if (itemstack.m_41720_() == InfectionmodModItems.GREEN_LASER_SWORD.get()) {
				if (Screen.m_96638_()) {
					tooltip.add(Component.m_237113_(("\u00A7e") + ((Component.m_237115_("tip.infectionmod.greensword").getString()))));
				} else {
					tooltip.add(Component.m_237113_(("\u00A7e") + ((Component.m_237115_("tip.infectionmod.tip").getString()))));
				}
			}
		}
		{
			if (itemstack.m_41720_() == InfectionmodModItems.BLUE_LASER_SWORD.get()) {
				if (Screen.m_96638_()) {
					tooltip.add(Component.m_237113_(("\u00A7e") + ((Component.m_237115_("tip.infectionmod.bluesword").getString()))));
				} else {
					tooltip.add(Component.m_237113_(("\u00A7e") + ((Component.m_237115_("tip.infectionmod.tip").getString()))));
				}
			}
		}
		{
			if (itemstack.m_41720_() == InfectionmodModItems.PURPLE_LASER_SWORD.get()) {
				if (Screen.m_96638_()) {
					tooltip.add(Component.m_237113_(("\u00A7e") + ((Component.m_237115_("tip.infectionmod.purplesword").getString()))));
				} else {
					tooltip.add(Component.m_237113_(("\u00A7e") + ((Component.m_237115_("tip.infectionmod.tip").getString()))));
				}
			}
		}
	}
}
