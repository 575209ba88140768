/*
 * Holds three item slots for the chemical station and runs its crafting, one step per server tick
 * through the static tick. Slot 0 takes a blood syringe, slot 1 chemicals, and slot 2 receives
 * vaccines. Progress lives in the tile data under "craftProgress" rather than in the slot list,
 * and the slots are read and written as a list through ContainerHelper.
 */
package net.telrodor.infectionmod.block.entity;

import net.telrodor.infectionmod.init.InfectionmodModBlockEntities;
import net.telrodor.infectionmod.init.InfectionmodModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ChemicalStationBlockEntity extends BlockEntity implements Container {
	/**
	 * Fixed at three slots that start empty; get or set with an index outside 0 to 2 throws.
	 */
	private final NonNullList<ItemStack> stacks = NonNullList.m_122780_(3, ItemStack.f_41583_);

	public ChemicalStationBlockEntity(BlockPos position, BlockState state) {
		super(InfectionmodModBlockEntities.CHEMICAL_STATION.get(), position, state);
	}

	public static void tick(ChemicalStationBlockEntity entity) {
		ItemStack syringe = entity.m_8020_(0), chemicals = entity.m_8020_(1), output = entity.m_8020_(2);
		// The output must be empty or hold vaccines with m_41613_() below m_41741_(), so a full
		// output stack pauses crafting.
		boolean ready = syringe.m_41720_() == InfectionmodModItems.SYRINGE_BLOOD.get() && chemicals.m_41720_() == InfectionmodModItems.CHEMICALS.get()
				&& (output.m_41619_() || output.m_41720_() == InfectionmodModItems.VACCINE.get() && output.m_41613_() < output.m_41741_());
		// Progress grows by 1 on each ready tick and falls to 0 on any tick that is not ready. A
		// craft therefore needs 100 ready ticks in a row: after the 100th tick, 99 becomes 100.
		double before = entity.getTileData().m_128459_("craftProgress"), progress = ready ? before + 1 : 0;
		if (progress >= 100) {
			if (output.m_41619_())
				entity.m_6836_(2, new ItemStack(InfectionmodModItems.VACCINE.get()));
			else
				output.m_41769_(1);
			// Each input slot is overwritten with its item's container item, whatever the slot's
			// stack size was.
			entity.m_6836_(0, syringe.getContainerItem());
			entity.m_6836_(1, chemicals.getContainerItem());
			progress = 0;
		}
		// Progress is written back every tick, including a reset to 0.
		entity.getTileData().m_128347_("craftProgress", progress);
		entity.m_6596_();
		// A block update is sent only when progress changed, so an idle station that goes from 0
		// to 0 sends none.
		if (progress != before)
			entity.f_58857_.m_7260_(entity.f_58858_, entity.m_58900_(), entity.m_58900_(), 3);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		ContainerHelper.m_18980_(compound, this.stacks);
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		ContainerHelper.m_18973_(compound, this.stacks);
	}

	@Override
	public ClientboundBlockEntityDataPacket m_58483_() {
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}

	@Override
	public CompoundTag m_5995_() {
		return this.m_187482_();
	}

	@Override
	public int m_6643_() {
		return stacks.size();
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return stacks.get(slot);
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		stacks.set(slot, stack);
	}
}
