// Part of the stand-in for Minecraft.
package net.minecraft.core.particles;

import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
    public static final SimpleParticleType f_123748_ = register("happy_villager");
    public static final SimpleParticleType f_123753_ = register("item_slime");
    public static final SimpleParticleType f_123783_ = register("white_ash");

    private static SimpleParticleType register(String name) {
        SimpleParticleType type = new SimpleParticleType(false);
        ForgeRegistries.PARTICLE_TYPES.register(type.setRegistryName("minecraft:" + name));
        return type;
    }
}
