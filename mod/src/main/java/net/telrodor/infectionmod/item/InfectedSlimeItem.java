/*
 * An item with no overrides, only properties: the mod tab, m_41487_(64) and RARE rarity. All
 * behaviour comes from the base Item.
 */
package net.telrodor.infectionmod.item;

import net.telrodor.infectionmod.init.InfectionmodModTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class InfectedSlimeItem extends Item {
	public InfectedSlimeItem() {
		super(new Item.Properties().m_41491_(InfectionmodModTabs.TAB_INFECTION_MOD).m_41487_(64).m_41497_(Rarity.RARE));
	}
}
