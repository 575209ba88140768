/*
 * Draws a container screen for ChemicalGuiMenu. The constructor copies the menu's world, block
 * coordinates and player. The background pass blits a 176x166 panel and five icons at fixed
 * offsets from the panel corner (f_97735_, f_97736_). The label pass prints whatever
 * ProgressProcedure.execute returns for that world and position. Key code 256 is handled here and
 * consumed, while other keys and the remaining overrides defer to AbstractContainerScreen.
 */
package net.telrodor.infectionmod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.telrodor.infectionmod.procedures.ProgressProcedure;
import net.telrodor.infectionmod.world.inventory.ChemicalGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ChemicalGuiScreen extends AbstractContainerScreen<ChemicalGuiMenu> {
    private static final HashMap<String, Object> guistate = ChemicalGuiMenu.guistate;
    private final Level world;
    /**
     * Block coordinates from the menu, handed unchanged to ProgressProcedure on every label pass.
     */
    private final int x, y, z;
    private final Player entity;

    public ChemicalGuiScreen(ChemicalGuiMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        world = container.world;
        x = container.x;
        y = container.y;
        z = container.z;
        entity = container.entity;
        // These sizes must match the texture: the background blit passes them as both the drawn
        // size and the texture size.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    private static final ResourceLocation texture = new ResourceLocation("infectionmod:textures/screens/chemical_gui.png");

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // The order matters: m_280273_ runs before the inherited pass and m_280072_ after it, so
        // each draws against what came before.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
        // The white tint and default blending let the PNGs' transparent pixels show the panel
        // beneath; blending is switched off again once all blits are done.
        RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

        // Each icon is drawn at exactly its texture size (the arrow is 32x17 both on screen and in
        // the file), so nothing is stretched; positions are offsets from the panel's top-left
        // corner.
        guiGraphics.m_280163_(new ResourceLocation("infectionmod:textures/screens/infectionicon.png"), this.f_97735_ + 141, this.f_97736_ + 33, 0, 0, 22, 22, 22, 22);
        guiGraphics.m_280163_(new ResourceLocation("infectionmod:textures/screens/greenarrow.png"), this.f_97735_ + 72, this.f_97736_ + 36, 0, 0, 32, 17, 32, 17);
        guiGraphics.m_280163_(new ResourceLocation("infectionmod:textures/screens/chemicalshud.png"), this.f_97735_ + 24, this.f_97736_ + 36, 0, 0, 16, 16, 16, 16);
        guiGraphics.m_280163_(new ResourceLocation("infectionmod:textures/screens/syringehud.png"), this.f_97735_ + 24, this.f_97736_ + 13, 0, 0, 16, 16, 16, 16);
        guiGraphics.m_280163_(new ResourceLocation("infectionmod:textures/screens/upgradehud.png"), this.f_97735_ + 145, this.f_97736_ + 13, 0, 0, 16, 16, 16, 16);

        RenderSystem.disableBlend();
    }

    @Override
    public boolean m_7933_(int key, int b, int c) {
        // Key code 256 calls m_6915_ on the player held by f_96541_ and returns true, so the base
        // class never receives that key; every other key goes to the inherited handling.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        return super.m_7933_(key, b, c);
    }

    @Override
    public void m_181908_() {
        super.m_181908_();
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // The text is recomputed from the stored world and coordinates on each call, so the shown
        // progress follows the block without extra state here; 74,41 places it over the arrow
        // drawn at offset 72,36.
        guiGraphics.m_280056_(this.f_96547_, ProgressProcedure.execute(world, x, y, z), 74, 41, -16724890, false);
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
    }
}
