// Part of the stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import java.util.Set;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.network.chat.Component;

public abstract class Screen extends GuiComponent {
    protected final Component f_96539_;
    public Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_, f_96544_;

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    public static boolean m_96638_() {
        Set<Integer> down = Minecraft.m_91087_().f_91068_.keysDown;
        return down.contains(340) || down.contains(344);
    }

    public void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        m_7856_();
    }

    protected void m_7856_() {
    }

    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTicks) {
    }

    public void m_7333_(PoseStack pose) {
    }

    public boolean m_7933_(int key, int scanCode, int modifiers) {
        // Only Escape is handled, with no shouldCloseOnEsc check and no Tab focus moves as in
        // Minecraft.
        if (key == 256) {
            m_7379_();
            return true;
        }
        return false;
    }

    public void m_7379_() {
        f_96541_.m_91152_(null);
    }

    public void m_7861_() {
    }
}
