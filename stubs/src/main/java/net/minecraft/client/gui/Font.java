// Part of the stand-in for Minecraft.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import standin.ClientHost;

public class Font {
    public int m_92883_(PoseStack pose, String text, float x, float y, int colour) {
        double[] o = pose.offset();
        ClientHost.DRAWN.add(new ClientHost.Draw(text, null, (int) (x + o[0]), (int) (y + o[1]), 0, 0, colour));
        // Minecraft returns the x after the drawn text, but this returns the start x.
        return (int) x;
    }
}
