package net.telrodor.infectionmod.init;

import net.telrodor.infectionmod.client.particle.FlameBallParticle;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client only, on the mod bus. Particle types are already registered by the time providers are
 * requested.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class InfectionmodModParticles {
    @SubscribeEvent
    public static void registerParticles(RegisterParticleProvidersEvent event) {
        // The raw cast bridges the generic type to registerSpriteSet. FlameBallParticle::provider
        // receives the sprite set.
        event.registerSpriteSet((ParticleType) InfectionmodModParticleTypes.FLAME_BALL.get(), FlameBallParticle::provider);
    }
}
