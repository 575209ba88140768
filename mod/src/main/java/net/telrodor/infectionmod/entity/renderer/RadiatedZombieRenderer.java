/*
 * Sets up client-side drawing for the entity type in RadiatedZombieEntity.entity. registerModels
 * responds to ModelRegistryEvent by giving Forge a factory, and Forge calls it once a render
 * manager is available. The factory builds a humanoid renderer with a fixed radiated-zombie
 * texture and a smaller shadow than the prisoner zombie's. It then adds an armor layer so
 * equipment shows on the model.
 */
package net.telrodor.infectionmod.entity.renderer;

import net.telrodor.infectionmod.entity.RadiatedZombieEntity;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class RadiatedZombieRenderer {

    /**
     * Forge only calls registerModels if an instance of this handler is registered on the event
     * bus, because the method is not static.
     */
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(RadiatedZombieEntity.entity,
                    renderManager -> {
                        // 0.35f is the shadow radius, smaller than the 0.5f used for the prisoner,
                        // scientist and worker zombies; BipedModel(0) keeps the body at normal
                        // size.
                        BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.35f) {
                            // The entity argument is ignored, so all radiated zombies share this
                            // one texture.
                            public ResourceLocation func_110775_a(Entity entity) {
                                return new ResourceLocation("infectionmod:textures/entities/radiatedzombie.png");
                            }
                        };
                        // The armor layer gets two models inflated by 0.5 and 1, so both armor
                        // layers render slightly larger than the body.
                        customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
                        return customRender;
                    }
            );
        }
    }
}
