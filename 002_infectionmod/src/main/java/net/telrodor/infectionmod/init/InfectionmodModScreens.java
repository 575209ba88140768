/*
 * On the client only, this binds the chemical GUI menu type to a factory that builds
 * ChemicalGuiScreen, so opening that menu shows this screen.
 */
package net.telrodor.infectionmod.init;

import net.telrodor.infectionmod.client.gui.ChemicalGuiScreen;
import net.telrodor.infectionmod.world.inventory.ChemicalGuiMenu;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class InfectionmodModScreens {
    @SubscribeEvent
    public static void clientLoad(FMLClientSetupEvent event) {
        // enqueueWork defers the binding to the main thread after parallel mod setup, because it
        // is not safe to run on setup worker threads.
        event.enqueueWork(() -> {
            MenuScreens.m_96206_((MenuType) InfectionmodModMenus.CHEMICAL_GUI.get(),
                    (menu, inventory, title) -> new ChemicalGuiScreen((ChemicalGuiMenu) menu, inventory, title));
        });
    }
}
