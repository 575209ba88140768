/*
 * Binds the ChemicalGuiScreen constructor to the CHEMICAL_GUI menu type during client setup; the
 * handler listens on the mod event bus and is limited to the client side.
 */
package net.telrodor.infectionmod.init;

import net.telrodor.infectionmod.client.gui.ChemicalGuiScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class InfectionmodModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the binding so it runs on the main thread rather than on the parallel
		// setup worker.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(InfectionmodModMenus.CHEMICAL_GUI, ChemicalGuiScreen::new);
		});
	}
}
