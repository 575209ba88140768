// Part of the stand-in for Minecraft.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import com.mojang.blaze3d.platform.GlStateManager;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    /**
     * These calls only record state in public fields, unlike Minecraft's RenderSystem, which sends
     * OpenGL calls and checks the render thread.
     */
    public static boolean depthTest = true, depthMask = true, blend;
    public static Object[] blendFunc = {GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO};
    public static ShaderInstance shader;
    public static final float[] shaderColor = {1, 1, 1, 1};
    public static final ResourceLocation[] shaderTextures = new ResourceLocation[12];

    public static void m_69465_() {
        depthTest = false;
    }

    public static void m_69482_() {
        depthTest = true;
    }

    public static void m_69458_(boolean mask) {
        depthMask = mask;
    }

    public static void m_69478_() {
        blend = true;
    }

    public static void m_69461_() {
        blend = false;
    }

    public static void m_69416_(GlStateManager.SourceFactor src, GlStateManager.DestFactor dst, GlStateManager.SourceFactor srcAlpha, GlStateManager.DestFactor dstAlpha) {
        blendFunc = new Object[] {src, dst, srcAlpha, dstAlpha};
    }

    public static void m_69453_() {
        m_69416_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
    }

    public static void m_157427_(Supplier<ShaderInstance> supplier) {
        shader = supplier.get();
    }

    public static void m_157429_(float r, float g, float b, float a) {
        shaderColor[0] = r;
        shaderColor[1] = g;
        shaderColor[2] = b;
        shaderColor[3] = a;
    }

    public static void m_157456_(int unit, ResourceLocation texture) {
        shaderTextures[unit] = texture;
    }
}
