// Part of the stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import standin.ClientHost;

public class SpriteRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
    public final ItemRenderer itemRenderer;

    public SpriteRenderer(EntityRendererManager manager, ItemRenderer itemRenderer) {
        this.itemRenderer = itemRenderer;
    }

    @Override
    public ResourceLocation func_110775_a(T entity) {
        return new ResourceLocation("textures/atlas/blocks.png");
    }

    @Override
    public void render(T entity) {
        // Only records the item's registry name, while Minecraft renders the item facing the
        // camera.
        ClientHost.DRAWN.add(new ClientHost.Draw(null, entity.m_7846_().m_41720_().getRegistryName(), 0, 0, 0, 0, 0));
    }
}
