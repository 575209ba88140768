/*
 * Draws the player's infection readout before the vanilla GUI renders: an 11x11 icon plus the text
 * from InfReturnProcedure, coloured by the InfParam value in the player's capability. The handler
 * sets depth and blend state for translucent drawing and picks a colour band. Only when playerMode
 * is 0 or 2 does it place the readout at the corner named by the HUD_POS config string. Finally it
 * resets the render state it changed.
 */
package net.telrodor.infectionmod.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.telrodor.infectionmod.ConfigConfiguration;
import net.telrodor.infectionmod.network.InfectionmodModVariables;
import net.telrodor.infectionmod.procedures.InfReturnProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class InfectionHUDOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// w and h anchor the right and bottom layouts; posY starts at h so the bottom layouts
		// measure upward from the bottom edge.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		int posX = 0;
		int posY = h;
		int color = 0xFF55EA23;

		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.m_9236_();
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		// Depth and blend state changed here is restored at the end, whatever the mode.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		// Colour uses ordinary alpha blending, while the factors ONE and ZERO write source alpha
		// straight into the target alpha.
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA,
				GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE,
				GlStateManager.DestFactor.ZERO);
		RenderSystem.setShaderColor(1, 1, 1, 1);


		// Colour bands by InfParam: below 35 green, 35 up to under 65 yellow, 65 through 90
		// orange, above 90 red. For 95 the checks set yellow, then orange, then red; the last
		// check wins because they run in this order. Exactly 90 stays orange. A missing capability
		// falls back to a fresh PlayerVariables, so its default InfParam decides the colour.
		if (entity
				.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new InfectionmodModVariables.PlayerVariables()).InfParam >= 35) {
			color = 0xFFFFFF33;
			if (entity
					.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new InfectionmodModVariables.PlayerVariables()).InfParam >= 65) {
				color = 0xFFFF6600;
			}
			if (entity
					.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new InfectionmodModVariables.PlayerVariables()).InfParam > 90) {
				color = 0xFFFF3333;
			}
		} else {
			color = 0xFF55EA23;
		}
		// Any playerMode other than 0 or 2 skips all drawing but still reaches the state reset
		// below.
		if (entity
				.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new InfectionmodModVariables.PlayerVariables()).playerMode == 0
				|| entity
				.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new InfectionmodModVariables.PlayerVariables()).playerMode == 2) {

			// The layouts are separate equals checks, not else-if, but the names differ, so at
			// most one matches. The text sits 14 px right of and 3 px below the icon: bottom-left
			// puts the icon at (10, h-22) and the text at (24, h-19).
			if (((String) ConfigConfiguration.HUD_POS.get()).equals(("bottom-left"))) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("infectionmod:textures/screens/infectionicon.png"),
						posX + 10, posY - 22, 0, 0, 11, 11, 11, 11);

				event.getGuiGraphics().m_280488_(Minecraft.m_91087_().f_91062_,
						InfReturnProcedure.execute(entity), posX + 24, posY - 19, color);
			}

			// "old" sits 10 px lower than bottom-left: icon at h-12, text at h-9.
			if (((String) ConfigConfiguration.HUD_POS.get()).equals(("old"))) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("infectionmod:textures/screens/infectionicon.png"),
						posX + 10, posY - 12, 0, 0, 11, 11, 11, 11);

				event.getGuiGraphics().m_280488_(Minecraft.m_91087_().f_91062_,
						InfReturnProcedure.execute(entity), posX + 24, posY - 9, color);
			}


			if (((String) ConfigConfiguration.HUD_POS.get()).equals(("top-left"))) {
				posX = 0;
				posY = 0;
				event.getGuiGraphics().m_280163_(new ResourceLocation("infectionmod:textures/screens/infectionicon.png"),
						posX + 10, posY + 8, 0, 0, 11, 11, 11, 11);

				event.getGuiGraphics().m_280488_(Minecraft.m_91087_().f_91062_,
						InfReturnProcedure.execute(entity), posX + 24, posY + 11, color);
			}

			// The right-side layouts anchor posX at w, with the icon 38 px and the text 24 px in
			// from the edge. The 11 px icon ends at w-27, leaving 3 px before the text. Top-right
			// also sits 8 px lower than top-left, at 16/19 against 8/11.
			if (((String) ConfigConfiguration.HUD_POS.get()).equals(("top-right"))) {
				posX = w;
				posY = 0;
				event.getGuiGraphics().m_280163_(new ResourceLocation("infectionmod:textures/screens/infectionicon.png"),
						posX - 38, posY + 16, 0, 0, 11, 11, 11, 11);

				event.getGuiGraphics().m_280488_(Minecraft.m_91087_().f_91062_,
						InfReturnProcedure.execute(entity), posX - 24, posY + 19, color);
			}


			if (((String) ConfigConfiguration.HUD_POS.get()).equals(("bottom-right"))) {
				posX = w;
				posY = h;
				event.getGuiGraphics().m_280163_(new ResourceLocation("infectionmod:textures/screens/infectionicon.png"),
						posX - 38, posY - 22, 0, 0, 11, 11, 11, 11);

				event.getGuiGraphics().m_280488_(Minecraft.m_91087_().f_91062_,
						InfReturnProcedure.execute(entity), posX - 24, posY - 19, color);
			}

		}
		// Depth writes and depth testing come back on, blending goes off and the tint returns to
		// white, so GUI drawing after this handler does not inherit the overlay's state.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
