/*
 * Renders radiated zombies on the client. The constructor builds a humanoid body model and an
 * armor layer from two more humanoid model layers, and m_5478_ answers every entity with the same
 * radiated texture.
 */
package net.telrodor.infectionmod.client.renderer;

import net.telrodor.infectionmod.entity.RadiatedZombieEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class RadiatedZombieRenderer extends HumanoidMobRenderer<RadiatedZombieEntity, HumanoidModel<RadiatedZombieEntity>> {
	public RadiatedZombieRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.35f);
		// The armor layer gets its own two HumanoidModel instances, built from ModelLayers entries
		// that differ from the body's.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_))));
	}

	@Override
	public ResourceLocation m_5478_(RadiatedZombieEntity entity) {
		return new ResourceLocation("infectionmod:textures/entities/radiatedzombie.png");
	}
}
