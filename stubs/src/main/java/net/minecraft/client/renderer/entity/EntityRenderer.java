// Part of the stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;

public abstract class EntityRenderer<T extends net.minecraft.entity.Entity> {
    protected float f_114477_;

    public ResourceLocation m_5478_(T entity) {
        return func_110775_a(entity);
    }

    public net.minecraft.util.ResourceLocation func_110775_a(T entity) {
        // Returns null, where in Minecraft this method is abstract.
        return null;
    }

    public void render(T entity) {
    }
}
