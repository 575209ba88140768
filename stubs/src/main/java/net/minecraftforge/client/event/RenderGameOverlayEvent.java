// Part of the stand-in for Forge.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
    /**
     * Only ALL exists here, whereas Forge defines one constant per overlay element.
     */
    public enum ElementType { ALL }

    private final PoseStack poseStack;
    /**
     * No getter reads this value, unlike Forge's getPartialTicks.
     */
    private final float partialTicks;
    private final Window window;
    private final ElementType type;

    public RenderGameOverlayEvent(PoseStack poseStack, float partialTicks, Window window, ElementType type) {
        this.poseStack = poseStack;
        this.partialTicks = partialTicks;
        this.window = window;
        this.type = type;
    }

    public PoseStack getMatrixStack() {
        return poseStack;
    }

    public Window getWindow() {
        return window;
    }

    public ElementType getType() {
        return type;
    }

    @Cancelable
    public static class Pre extends RenderGameOverlayEvent {
        public Pre(PoseStack poseStack, float partialTicks, Window window, ElementType type) {
            super(poseStack, partialTicks, window, type);
        }
    }
}
