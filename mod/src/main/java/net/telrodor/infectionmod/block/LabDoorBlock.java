/*
 * Gets all its door behaviour from DoorBlock; it only supplies properties, which are f_76279_,
 * f_56743_, 3 and 10, and m_60955_.
 */
package net.telrodor.infectionmod.block;

import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class LabDoorBlock extends DoorBlock {
	public LabDoorBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60918_(SoundType.f_56743_).m_60913_(3f, 10f).m_60955_());
	}
}
