// Part of the stand-in for Minecraft.
package com.mojang.blaze3d.platform;

public class Window {
    private int guiScaledWidth, guiScaledHeight;

    public Window(int guiScaledWidth, int guiScaledHeight) {
        setGuiScaledSize(guiScaledWidth, guiScaledHeight);
    }

    /**
     * Sets the scaled size directly, unlike Minecraft, which derives it from the framebuffer.
     */
    public void setGuiScaledSize(int width, int height) {
        guiScaledWidth = width;
        guiScaledHeight = height;
    }

    public int m_85445_() {
        return guiScaledWidth;
    }

    public int m_85446_() {
        return guiScaledHeight;
    }
}
