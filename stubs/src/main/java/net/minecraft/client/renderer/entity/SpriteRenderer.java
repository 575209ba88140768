// Part of the stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class SpriteRenderer<T extends Entity> extends EntityRenderer<T> {
    public final ItemRenderer itemRenderer;

    public SpriteRenderer(EntityRendererManager manager, ItemRenderer itemRenderer) {
        this.itemRenderer = itemRenderer;
    }

    @Override
    public ResourceLocation func_110775_a(T entity) {
        return new ResourceLocation("textures/atlas/blocks.png");
    }
}
