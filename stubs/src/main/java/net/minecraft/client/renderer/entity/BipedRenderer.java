// Part of the stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.world.entity.LivingEntity;

public class BipedRenderer<T extends LivingEntity, M extends BipedModel<T>> extends LivingEntityRenderer<T, M> {
    public BipedRenderer(EntityRendererManager manager, M model, float shadowRadius) {
        // Passes null where Minecraft passes the manager on.
        super(null, model, shadowRadius);
    }

    public final boolean func_177094_a(RenderLayer<T, M> layer) {
        return m_115326_(layer);
    }
}
