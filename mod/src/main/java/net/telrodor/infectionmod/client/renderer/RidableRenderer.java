/*
 * Renders ridable entities with the same humanoid body and armor layer setup as the zombie
 * renderers, but with no shadow and a texture file named empty.png.
 */
package net.telrodor.infectionmod.client.renderer;

import net.telrodor.infectionmod.entity.RidableEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class RidableRenderer extends HumanoidMobRenderer<RidableEntity, HumanoidModel<RidableEntity>> {
	public RidableRenderer(EntityRendererProvider.Context context) {
		// A shadow radius of 0f means no shadow is drawn under this entity.
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0f);
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_))));
	}

	@Override
	public ResourceLocation m_5478_(RidableEntity entity) {
		// The texture is fixed whatever entity is passed in, so the entity's look depends wholly
		// on the image at this path.
		return new ResourceLocation("infectionmod:textures/entities/empty.png");
	}
}
