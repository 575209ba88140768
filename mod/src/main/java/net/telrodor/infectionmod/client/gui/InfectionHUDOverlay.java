/*
 * Draws the player's infection percentage and an icon on the in-game overlay, on the client only.
 * On each Pre overlay event for the ALL element it reads InfParam and playerMode from the player's
 * capability and picks a text colour from InfParam thresholds. It then uses the HUD_POS config
 * string to choose where to draw. Render state is changed before drawing and set back afterwards,
 * so those two blocks must stay paired.
 */
package net.telrodor.infectionmod.client.gui;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.telrodor.infectionmod.configuration.ConfigConfiguration;
import net.telrodor.infectionmod.network.InfectionmodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class InfectionHUDOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGameOverlayEvent.Pre event) {
		// Work happens only for the ALL element, so Pre events for other element types pass
		// through untouched.
		if (event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
			int w = event.getWindow().m_85445_();
			int h = event.getWindow().m_85446_();
			int posX = 0;
			// posX and posY start at 0 and h, the bottom-left corner values that the bottom-left
			// and old layouts use unchanged.
			int posY = h;
			int color = 0xff41ea08;
			Player entity = Minecraft.m_91087_().f_91074_;

			// Render state set here is restored at the end of this block; m_69458_ gets false here
			// and true there, and the blend function chosen is standard source-alpha blending.
			RenderSystem.m_69465_();
			RenderSystem.m_69458_(false);
			RenderSystem.m_69478_();
			RenderSystem.m_157427_(GameRenderer::m_172817_);
			RenderSystem.m_69416_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
			RenderSystem.m_157429_(1, 1, 1, 1);

			// The colour comes from InfParam thresholds checked in order: below 35 it stays
			// 0xff41ea08; at least 35 gives 0xffffff33; at least 65 replaces that with 0xffff6600;
			// above 90 replaces it with 0xffff3333. So exactly 90 stays 0xffff6600, while 95 ends
			// at 0xffff3333. When the capability is absent, each read falls back to a fresh
			// PlayerVariables.
			if (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables()).InfParam >= 35.0) {
				color = 0xffffff33;
				if (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables()).InfParam >= 65.0) {
					color = 0xffff6600;
				}
				if (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables()).InfParam > 90.0) {
					color = 0xffff3333;
				}
			} else {
				color = 0xff41ea08;
			}
			// Each HUD_POS value is compared on its own, so a string matching none of the five
			// layouts draws nothing. The text and icon appear only when playerMode is 0.0 or 2.0.
			if (ConfigConfiguration.HUD_POS.get().equals("top-left")) {
				posX = 0;
				posY = 0;
				if (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables()).playerMode == 0.0 || entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables()).playerMode == 2.0) {
					// The int cast drops the fraction, so an InfParam of 47.8 shows as 47%.
					Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(),
							(int) entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables()).InfParam + "%",
							posX + 24, posY + 11, color);
					RenderSystem.m_157456_(0, new ResourceLocation("infectionmod:textures/screens/infectionicon.png"));
					Gui.m_93133_(event.getMatrixStack(), posX + 10, posY + 8, 0.0F, 0.0F, 12, 12, 12, 12);
				}
			}
			if (ConfigConfiguration.HUD_POS.get().equals("top-right")) {
				// The right-side layouts anchor at the window width w and draw leftwards with
				// negative offsets, placing the icon 14 pixels left of the text.
				posX = w;
				posY = 0;
				if (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables()).playerMode == 0.0 || entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables()).playerMode == 2.0) {
					Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(),
							(int) entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables()).InfParam + "%",
							posX - 24, posY + 19, color);
					RenderSystem.m_157456_(0, new ResourceLocation("infectionmod:textures/screens/infectionicon.png"));
					Gui.m_93133_(event.getMatrixStack(), posX - 38, posY + 16, 0.0F, 0.0F, 12, 12, 12, 12);
				}
			}
			if (ConfigConfiguration.HUD_POS.get().equals("bottom-left")) {
				if (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables()).playerMode == 0.0 || entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables()).playerMode == 2.0) {
					Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(),
							(int) entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables()).InfParam + "%",
							posX + 24, posY - 19, color);
					RenderSystem.m_157456_(0, new ResourceLocation("infectionmod:textures/screens/infectionicon.png"));
					Gui.m_93133_(event.getMatrixStack(), posX + 10, posY - 22, 0.0F, 0.0F, 12, 12, 12, 12);
				}
			}
			if (ConfigConfiguration.HUD_POS.get().equals("bottom-right")) {
				posX = w;
				// With a 320 by 240 window, this puts the text at 296, 221 and the 12 by 12 icon
				// at 282, 218.
				posY = h;
				if (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables()).playerMode == 0.0 || entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables()).playerMode == 2.0) {
					Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(),
							(int) entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables()).InfParam + "%",
							posX - 24, posY - 19, color);
					RenderSystem.m_157456_(0, new ResourceLocation("infectionmod:textures/screens/infectionicon.png"));
					Gui.m_93133_(event.getMatrixStack(), posX - 38, posY - 22, 0.0F, 0.0F, 12, 12, 12, 12);
				}
			}
			if (ConfigConfiguration.HUD_POS.get().equals("old")) {
				if (entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables()).playerMode == 0.0 || entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables()).playerMode == 2.0) {
					Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(),
							(int) entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfectionmodModVariables.PlayerVariables()).InfParam + "%",
							posX + 24, posY - 9, color);
					RenderSystem.m_157456_(0, new ResourceLocation("infectionmod:textures/screens/infectionicon.png"));
					// The old layout draws an 11 by 11 icon 12 above h, not the 12 by 12 icon that
					// the corner layouts use.
					Gui.m_93133_(event.getMatrixStack(), posX + 10, posY - 12, 0.0F, 0.0F, 11, 11, 11, 11);
				}
			}
			RenderSystem.m_69458_(true);
			RenderSystem.m_69453_();
			RenderSystem.m_69482_();
			RenderSystem.m_69461_();
			RenderSystem.m_157429_(1, 1, 1, 1);
		}
	}
}
