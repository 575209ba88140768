/*
 * Registers one creative-mode tab under the infectionmod namespace through a Forge
 * DeferredRegister, whose entries are built from supplier lambdas when registration runs rather
 * than when the class loads. The tab's builder gets three things: a translation key for its title,
 * an icon supplier that builds a stack of CHEMICALS, and a callback that fills the tab by calling
 * tabData once per entry. The order of those calls is the order the entries are listed. REGISTRY
 * only takes effect once it is registered to a mod event bus, and INFECTION_MOD.get() cannot
 * resolve before that registration has happened.
 */
package net.telrodor.infectionmod.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class InfectionmodModTabs {
	/**
	 * The first argument picks the registry these deferred entries belong to, and "infectionmod"
	 * is the namespace, so the single entry below gets the id infectionmod:infection_mod.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "infectionmod");
	/**
	 * The whole builder chain is inside the supplier, so it runs during registration. The icon is
	 * passed as its own lambda, so CHEMICALS.get() is not called while the tab itself is being
	 * built.
	 */
	public static final RegistryObject<CreativeModeTab> INFECTION_MOD = REGISTRY.register("infection_mod",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.infectionmod.infection_mod")).m_257737_(() -> new ItemStack(InfectionmodModItems.CHEMICALS.get())).m_257501_((parameters, tabData) -> {
				// The callback ignores parameters and only uses tabData. Each call adds one entry,
				// so moving a line moves that entry in the tab, and an item missing from this list
				// does not show up in this tab.
				tabData.m_246326_(InfectionmodModItems.SYRINGE.get());
				tabData.m_246326_(InfectionmodModItems.SYRINGE_BLOOD.get());
				tabData.m_246326_(InfectionmodModItems.VACCINE.get());
				tabData.m_246326_(InfectionmodModItems.ADRENALINE.get());
				tabData.m_246326_(InfectionmodModItems.MORPHINE.get());
				tabData.m_246326_(InfectionmodModItems.VITAMINS.get());
				tabData.m_246326_(InfectionmodModItems.COUGH_SYRUP.get());
				tabData.m_246326_(InfectionmodModItems.SUSPICIOUS_TINCTURE.get());
				tabData.m_246326_(InfectionmodModItems.CHEMICALS.get());
				tabData.m_246326_(InfectionmodModItems.MILITARY_KIT.get());
				tabData.m_246326_(InfectionmodModItems.INFECTED_SLIME.get());
				tabData.m_246326_(InfectionmodModItems.CLOTH.get());
				tabData.m_246326_(InfectionmodModItems.TEA_LEAF.get());
				tabData.m_246326_(InfectionmodModItems.CHEMICAL_HELMET.get());
				tabData.m_246326_(InfectionmodModItems.CHEMICAL_CHESTPLATE.get());
				tabData.m_246326_(InfectionmodModItems.CHEMICAL_LEGGINGS.get());
				tabData.m_246326_(InfectionmodModItems.CHEMICAL_BOOTS.get());
				// Block entries pass m_5456_() of the registered block instead of the block
				// object. Every RegistryObject here and below is read with get() only when the
				// callback runs, so all of them must already be registered by then.
				tabData.m_246326_(InfectionmodModBlocks.CHAIR.get().m_5456_());
				tabData.m_246326_(InfectionmodModBlocks.CHAIR_2.get().m_5456_());
				tabData.m_246326_(InfectionmodModBlocks.TABLE_1.get().m_5456_());
				tabData.m_246326_(InfectionmodModBlocks.TABLE_2.get().m_5456_());
				tabData.m_246326_(InfectionmodModBlocks.TABLE_DOUBLE_1.get().m_5456_());
				tabData.m_246326_(InfectionmodModBlocks.TABLE_DOUBLE_2.get().m_5456_());
				tabData.m_246326_(InfectionmodModBlocks.CABINET_1.get().m_5456_());
				tabData.m_246326_(InfectionmodModBlocks.MONITOR_CHROMA.get().m_5456_());
				tabData.m_246326_(InfectionmodModBlocks.MONITOR_GRAY.get().m_5456_());
				tabData.m_246326_(InfectionmodModBlocks.MONITOR_RED.get().m_5456_());
				tabData.m_246326_(InfectionmodModBlocks.MONITOR_WHITE.get().m_5456_());
				tabData.m_246326_(InfectionmodModBlocks.CHEMICAL_STATION.get().m_5456_());
				tabData.m_246326_(InfectionmodModBlocks.RADIATED_DIRT.get().m_5456_());
				tabData.m_246326_(InfectionmodModBlocks.LAB_BLOCK.get().m_5456_());
				tabData.m_246326_(InfectionmodModBlocks.CAUTION_BLOCK.get().m_5456_());
				tabData.m_246326_(InfectionmodModBlocks.LAB_DOOR.get().m_5456_());
				tabData.m_246326_(InfectionmodModItems.INFECTED_ZOMBIE_SPAWN_EGG.get());
				tabData.m_246326_(InfectionmodModItems.TOXIC_ZOMBIE_SPAWN_EGG.get());
				tabData.m_246326_(InfectionmodModItems.RADIATED_ZOMBIE_SPAWN_EGG.get());
				tabData.m_246326_(InfectionmodModItems.SCIENTIST_ZOMBIE_SPAWN_EGG.get());
				tabData.m_246326_(InfectionmodModItems.PRISONER_ZOMBIE_SPAWN_EGG.get());
				tabData.m_246326_(InfectionmodModItems.WORKER_ZOMBIE_SPAWN_EGG.get());
				tabData.m_246326_(InfectionmodModItems.USELESS_SWORD.get());
				tabData.m_246326_(InfectionmodModItems.RED_LASER_SWORD.get());
				tabData.m_246326_(InfectionmodModItems.GREEN_LASER_SWORD.get());
				tabData.m_246326_(InfectionmodModItems.BLUE_LASER_SWORD.get());
				tabData.m_246326_(InfectionmodModItems.PURPLE_LASER_SWORD.get());
				tabData.m_246326_(InfectionmodModItems.KATANA.get());
				tabData.m_246326_(InfectionmodModItems.KATANA_BASE.get());
				tabData.m_246326_(InfectionmodModItems.KATANA_BLADE.get());
				tabData.m_246326_(InfectionmodModItems.BAZOOKA_BOX.get());
				tabData.m_246326_(InfectionmodModItems.BAZOOKA_BASE.get());
				tabData.m_246326_(InfectionmodModItems.BAZOOKA_HANDLE.get());
				tabData.m_246326_(InfectionmodModItems.FLAME_BASE.get());
				tabData.m_246326_(InfectionmodModItems.FLAME_FLINT.get());
				tabData.m_246326_(InfectionmodModItems.IRON_UPGRADE.get());
				tabData.m_246326_(InfectionmodModItems.GOLD_UPGRADE.get());
				tabData.m_246326_(InfectionmodModItems.DIAMOND_UPGRADE.get());
				tabData.m_246326_(InfectionmodModItems.FLAMETHROWER.get());
				tabData.m_246326_(InfectionmodModItems.BAZOOKA.get());
				// The ore block is listed directly before its ingot, and these two are the last
				// entries, after the weapons and upgrade parts.
				tabData.m_246326_(InfectionmodModBlocks.ZINC_ORE.get().m_5456_());
				tabData.m_246326_(InfectionmodModItems.ZINC_INGOT.get());
			}).m_257652_());
}
