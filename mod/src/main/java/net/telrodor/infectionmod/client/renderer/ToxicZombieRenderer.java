/*
 * Client renderer for toxic zombies, built like the other zombie renderers. The constructor sets a
 * humanoid model, a 0.35f shadow radius and an armor layer, and m_5478_ maps every entity to the
 * toxic zombie texture.
 */
package net.telrodor.infectionmod.client.renderer;

import net.telrodor.infectionmod.entity.ToxicZombieEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class ToxicZombieRenderer extends HumanoidMobRenderer<ToxicZombieEntity, HumanoidModel<ToxicZombieEntity>> {
	public ToxicZombieRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.35f);
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_))));
	}

	@Override
	public ResourceLocation m_5478_(ToxicZombieEntity entity) {
		// A new ResourceLocation is built on each call, and the infectionmod namespace before the
		// colon selects the mod's own asset folder.
		return new ResourceLocation("infectionmod:textures/entities/toxiczombie.png");
	}
}
