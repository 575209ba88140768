/*
 * Defines a block with no behaviour of its own, built from material f_76279_, sound f_56743_, the
 * values 1 and 10, then m_60955_. Its client-only hook assigns the m_110463_ render layer to the
 * registered FIRST_AID_BOX instance and must run from client setup, because @OnlyIn(Dist.CLIENT)
 * removes it on the server.
 */
package net.telrodor.infectionmod.block;

import net.telrodor.infectionmod.init.InfectionmodModBlocks;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class FirstAidBoxBlock extends Block {
	public FirstAidBoxBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60918_(SoundType.f_56743_).m_60913_(1f, 10f).m_60955_());
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		ItemBlockRenderTypes.setRenderLayer(InfectionmodModBlocks.FIRST_AID_BOX.get(), RenderType.m_110463_());
	}
}
