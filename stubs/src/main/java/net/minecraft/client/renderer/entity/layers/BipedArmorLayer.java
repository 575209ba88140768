// Part of the stand-in for Minecraft.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.world.entity.LivingEntity;

/**
 * Draws nothing; the game's layer renders worn armor.
 */
public class BipedArmorLayer<T extends LivingEntity, M extends BipedModel<T>, A extends BipedModel<T>> extends RenderLayer<T, M> {
    public final A innerModel, outerModel;

    public BipedArmorLayer(RenderLayerParent<T, M> parent, A innerModel, A outerModel) {
        super(parent);
        this.innerModel = innerModel;
        this.outerModel = outerModel;
    }
}
