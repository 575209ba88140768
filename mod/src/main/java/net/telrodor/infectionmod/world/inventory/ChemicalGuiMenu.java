/*
 * Menu for a three-slot block container: two input slots, an output slot that refuses placed
 * items, and the player's 27 inventory and 9 hotbar slots below.
 */
package net.telrodor.infectionmod.world.inventory;

import java.util.HashMap;

import net.telrodor.infectionmod.init.InfectionmodModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ChemicalGuiMenu extends AbstractContainerMenu {
	/**
	 * Being static, one map is shared by every instance of this menu.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * A private three-slot container is the default. It is replaced only when extraData carries a
	 * position whose block entity is a Container.
	 */
	private Container internal = new SimpleContainer(3);

	public ChemicalGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(InfectionmodModMenus.CHEMICAL_GUI, id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		// With null extraData, the private container stays and x, y and z stay 0.
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
			if (world.m_7702_(pos) instanceof Container container)
				this.internal = container;
		}
		this.m_38897_(new Slot(internal, 0, 24, 13));
		this.m_38897_(new Slot(internal, 1, 24, 36));
		// Slot 2 overrides m_5857_ to return false for every stack.
		this.m_38897_(new Slot(internal, 2, 145, 37) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}
		});
		// Menu slots 3 to 29 map to inventory indexes 9 to 35. Example: si 1, sj 2 gives index 20,
		// drawn at (44, 102).
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		// Menu slots 30 to 38 are inventory indexes 0 to 8, on one row at y 142.
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	/**
	 * Returns true for any player.
	 */
	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	/**
	 * Every index yields the empty stack.
	 */
	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}
}
