/*
 * Builds menu types as the static fields initialize, keeps them in a private list, and registers
 * all of them when the MOD event bus fires the MenuType Register event.
 */
package net.telrodor.infectionmod.init;

import java.util.ArrayList;
import java.util.List;

import net.telrodor.infectionmod.world.inventory.ChemicalGuiMenu;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.IContainerFactory;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class InfectionmodModMenus {
	private static final List<MenuType<?>> REGISTRY = new ArrayList<>();
	public static final MenuType<ChemicalGuiMenu> CHEMICAL_GUI = register("chemical_gui", (id, inv, extraData) -> new ChemicalGuiMenu(id, inv, extraData));

	/**
	 * Static fields initialize before any event arrives, so every MenuType is already in REGISTRY
	 * by then; the bare registry name takes the active mod's namespace.
	 */
	private static <T extends AbstractContainerMenu> MenuType<T> register(String registryname, IContainerFactory<T> containerFactory) {
		MenuType<T> menuType = new MenuType<T>(containerFactory);
		menuType.setRegistryName(registryname);
		REGISTRY.add(menuType);
		return menuType;
	}

	@SubscribeEvent
	public static void registerContainers(RegistryEvent.Register<MenuType<?>> event) {
		// An empty list registers nothing.
		event.getRegistry().registerAll(REGISTRY.toArray(new MenuType[0]));
	}
}
