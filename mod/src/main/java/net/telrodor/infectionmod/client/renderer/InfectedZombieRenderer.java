/*
 * Draws infected zombies on the client with a humanoid body model, a humanoid armor layer and one
 * fixed skin texture. The constructor builds the models from the renderer context, and m_5478_
 * supplies the texture for each draw.
 */
package net.telrodor.infectionmod.client.renderer;

import net.telrodor.infectionmod.entity.InfectedZombieEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class InfectedZombieRenderer extends HumanoidMobRenderer<InfectedZombieEntity, HumanoidModel<InfectedZombieEntity>> {
	public InfectedZombieRenderer(EntityRendererProvider.Context context) {
		// The third super argument, 0.35f, is the shadow radius that HumanoidMobRenderer hands to
		// MobRenderer.
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.35f);
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_))));
	}

	@Override
	public ResourceLocation m_5478_(InfectedZombieEntity entity) {
		return new ResourceLocation("infectionmod:textures/entities/infected_zombieskin.png");
	}
}
