// Part of the stand-in for Minecraft.
package net.minecraft.client.renderer;

public class GameRenderer {
    private static final ShaderInstance positionTexShader = new ShaderInstance("position_tex");

    public static ShaderInstance m_172817_() {
        return positionTexShader;
    }
}
