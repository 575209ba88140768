// Part of the stand-in for Minecraft.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation f_203868_) {
    public ResourceLocation m_203882_() {
        return f_203868_;
    }
}
