/*
 * Gives the entity type in FlamethrowerItem.arrow a client-side SpriteRenderer, so each
 * flamethrower projectile is drawn as a flat sprite.
 */
package net.telrodor.infectionmod.entity.renderer;

import net.telrodor.infectionmod.item.FlamethrowerItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class FlamethrowerRenderer {

    public static class ModelRegisterHandler{

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event){
            // The entity type is read when ModelRegistryEvent fires and must be set by then; Forge
            // calls the lambda afterwards with its render manager.
            RenderingRegistry.registerEntityRenderingHandler(FlamethrowerItem.arrow, manager -> {
                return new SpriteRenderer(manager, Minecraft.func_71410_x().func_175599_af());
            });

        }
    }
}
