/*
 * Client-only mod-bus subscriber that binds renderer constructors to entity types when Forge
 * requests entity renderers. Four of the seven types from InfectionmodModEntities get a binding
 * here; the scientist, prisoner and worker zombies get none.
 */
package net.telrodor.infectionmod.init;

import net.telrodor.infectionmod.client.renderer.InfectedZombieRenderer;
import net.telrodor.infectionmod.client.renderer.RadiatedZombieRenderer;
import net.telrodor.infectionmod.client.renderer.RidableRenderer;
import net.telrodor.infectionmod.client.renderer.ToxicZombieRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class InfectionmodModEntityRenderers {
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The get() calls resolve because entity registration has finished before this event
        // fires. Each renderer is passed as a constructor reference, so the game builds it later
        // with the context it supplies.
        event.registerEntityRenderer(InfectionmodModEntities.INFECTED_ZOMBIE.get(), InfectedZombieRenderer::new);
        event.registerEntityRenderer(InfectionmodModEntities.TOXIC_ZOMBIE.get(), ToxicZombieRenderer::new);
        event.registerEntityRenderer(InfectionmodModEntities.RADIATED_ZOMBIE.get(), RadiatedZombieRenderer::new);
        event.registerEntityRenderer(InfectionmodModEntities.RIDABLE.get(), RidableRenderer::new);
    }
}
