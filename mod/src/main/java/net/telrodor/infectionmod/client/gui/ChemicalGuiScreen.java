/*
 * Client screen for the chemical menu. It draws a fixed background with four icons, plus the craft
 * progress of the block entity at the menu's position as a percentage. The world, coordinates and
 * player all come from the ChemicalGuiMenu it is built for, and it shares that menu's static
 * guistate map.
 */
package net.telrodor.infectionmod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.telrodor.infectionmod.world.inventory.ChemicalGuiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ChemicalGuiScreen extends AbstractContainerScreen<ChemicalGuiMenu> {
	/**
	 * This is the same map object as ChemicalGuiMenu.guistate, so entries written through either
	 * class are seen by both.
	 */
	private final static HashMap<String, Object> guistate = ChemicalGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	public ChemicalGuiScreen(ChemicalGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 and 166 are reused below as both the draw size and the texture size of the
		// background.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("infectionmod:textures/screens/chemical_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The three calls run in this fixed order, so whatever m_7025_ draws lands over what
		// m_7333_ and super.m_6305_ drew before it.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float par1, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Passing f_97726_ and f_97727_ as both the drawn size and the texture size maps the whole
		// background image once at 1:1. It is drawn at f_97735_, f_97736_, the same origin that
		// the icon offsets below are added to.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0.0F, 0.0F, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("infectionmod:textures/screens/infectionicon.png"));
		this.m_93133_(ms, this.f_97735_ + 141, this.f_97736_ + 33, 0.0F, 0.0F, 22, 22, 22, 22);
		RenderSystem.m_157456_(0, new ResourceLocation("infectionmod:textures/screens/greenarrow.png"));
		this.m_93133_(ms, this.f_97735_ + 72, this.f_97736_ + 36, 0.0F, 0.0F, 32, 17, 32, 17);
		RenderSystem.m_157456_(0, new ResourceLocation("infectionmod:textures/screens/chemicalshud.png"));
		this.m_93133_(ms, this.f_97735_ + 24, this.f_97736_ + 36, 0.0F, 0.0F, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("infectionmod:textures/screens/syringehud.png"));
		this.m_93133_(ms, this.f_97735_ + 24, this.f_97736_ + 13, 0.0F, 0.0F, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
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
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// The anonymous object reads the double tag craftProgress from the tile data of the block
		// entity at x, y, z, and falls back to 0 when no block entity is there. Concatenating a
		// double gives text such as 42.5% or 0.0%.
		this.f_96547_.m_92883_(poseStack, new Object(){public double getValue(BlockPos pos, String tag){BlockEntity blockEntity = world.m_7702_(pos); if(blockEntity != null) return blockEntity.getTileData().m_128459_(tag); return 0;}}.getValue(new BlockPos(x, y, z),"craftProgress")+"%", 74, 41, -16724890);
	}
	@Override
	public void m_7379_() {
		super.m_7379_();
		// This call and the one in m_7856_ pass opposite flags to the same field, so keep them paired.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
	}
}
