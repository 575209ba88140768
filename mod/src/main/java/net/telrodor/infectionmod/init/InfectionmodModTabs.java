/*
 * Holds the mod's creative tab, which is created only when load() is called. Until then
 * TAB_INFECTION_MOD is null, so item constructors that pass it need load() to run first.
 */
package net.telrodor.infectionmod.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class InfectionmodModTabs {
	public static CreativeModeTab TAB_INFECTION_MOD;

	public static void load() {
		TAB_INFECTION_MOD = new CreativeModeTab("tabinfection_mod") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(InfectionmodModItems.CHEMICALS.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
