/*
 * On the client only, this links the FLAME_BALL type to FlameBallParticle's provider when the game
 * collects particle providers.
 */
package net.telrodor.infectionmod.init;

import net.telrodor.infectionmod.client.particle.FlameBallParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class InfectionmodModParticles {
    /**
     * FLAME_BALL.get() works here because this event fires after registries are filled. Calling it
     * at class load would fail.
     */
    @SubscribeEvent
    public static void registerParticles(RegisterParticleProvidersEvent event) {
        // FlameBallParticle::provider receives the sprite set.
        event.registerSpriteSet(InfectionmodModParticleTypes.FLAME_BALL.get(), FlameBallParticle::provider);
    }
}
