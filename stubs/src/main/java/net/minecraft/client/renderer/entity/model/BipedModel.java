// Part of the stand-in for Minecraft.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.LivingEntity;

public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
    public final float modelSize;

    public BipedModel(float modelSize) {
        this.modelSize = modelSize;
    }
}
