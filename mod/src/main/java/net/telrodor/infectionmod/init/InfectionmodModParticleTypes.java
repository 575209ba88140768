/*
 * Registers one particle type, FLAME_BALL, in a deferred register for infectionmod. Its
 * client-side provider is bound separately in InfectionmodModParticles.
 */
package net.telrodor.infectionmod.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InfectionmodModParticleTypes {
    public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES,
            "infectionmod");
    /**
     * true is passed as the particle type's override-limiter flag.
     */
    public static final RegistryObject<SimpleParticleType> FLAME_BALL = REGISTRY.register("flame_ball",
            () -> new SimpleParticleType(true));
}
