// Part of the stand-in for Minecraft.
package net.minecraft.core;

import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
    /**
     * Only the biome key works; others throw.
     */
    @SuppressWarnings("unchecked")
    public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        if (!key.equals(Registry.f_122885_))
            throw new IllegalStateException("Missing registry: " + key);
        return (Registry<E>) BuiltinRegistries.f_123865_;
    }
}
