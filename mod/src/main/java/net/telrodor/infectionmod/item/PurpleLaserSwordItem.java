/*
 * Sword item using an anonymous Tier with the same values as the other laser swords: 2000, 10f,
 * 6f, 4, 18 and zinc ingot.
 */
package net.telrodor.infectionmod.item;

import net.telrodor.infectionmod.init.InfectionmodModItems;
import net.telrodor.infectionmod.init.InfectionmodModTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class PurpleLaserSwordItem extends SwordItem {
	public PurpleLaserSwordItem() {
		// The Tier is anonymous, so no instance is shared between swords; SwordItem receives it
		// together with 3 and -2.4f.
		super(new Tier() {
			public int m_6609_() {
				return 2000;
			}

			public float m_6624_() {
				return 10f;
			}

			public float m_6631_() {
				return 6f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 18;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(InfectionmodModItems.ZINC_INGOT.get()));
			}
		}, 3, -2.4f, new Item.Properties().m_41491_(InfectionmodModTabs.TAB_INFECTION_MOD));
	}
}
