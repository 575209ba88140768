// Part of the stand-in for Minecraft.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import standin.ClientHost;

public abstract class GuiComponent {
    /**
     * Records the draw with u, v and texture size ignored, where Minecraft draws that texture
     * region.
     */
    public static void m_93133_(PoseStack pose, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        double[] o = pose.offset();
        ClientHost.DRAWN.add(new ClientHost.Draw(null, RenderSystem.shaderTextures[0], x + (int) o[0], y + (int) o[1], width, height, 0));
    }
}
