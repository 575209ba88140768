/*
 * Defines a four-piece armor set that shares one anonymous ArmorMaterial. Each nested class fixes
 * its EquipmentSlot and places itself in the mod tab. The slot's m_20749_() index picks per-piece
 * numbers from the material's four-entry arrays. Helmet, chestplate and boots return texture layer
 * 1, and leggings return layer 2.
 */
package net.telrodor.infectionmod.item;

import net.telrodor.infectionmod.init.InfectionmodModItems;
import net.telrodor.infectionmod.init.InfectionmodModTabs;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ChemicalItem extends ArmorItem {
	public ChemicalItem(EquipmentSlot slot, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_7366_(EquipmentSlot slot) {
				// The index comes from slot.m_20749_(), e.g. index 2 gives 16 * 12 = 192. The
				// array has four entries, so only indexes 0 to 3 are in range.
				return new int[]{13, 15, 16, 11}[slot.m_20749_()] * 12;
			}

			@Override
			public int m_7365_(EquipmentSlot slot) {
				// Uses the same slot index as above, e.g. index 1 gives 3 and index 3 gives 1.
				return new int[]{1, 3, 3, 1}[slot.m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 12;
			}

			@Override
			public SoundEvent m_7344_() {
				// The sound is looked up from the Forge sound registry on every call, not cached.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_turtle"));
			}

			@Override
			public Ingredient m_6230_() {
				// Only the mod's CLOTH item matches. CLOTH.get() runs on each request, so CLOTH
				// must be registered by then.
				return Ingredient.m_43927_(new ItemStack(InfectionmodModItems.CLOTH.get()));
			}

			@Override
			public String m_6082_() {
				return "chemical";
			}

			@Override
			public float m_6651_() {
				return 0;
			}

			@Override
			public float m_6649_() {
				return 0;
			}
		}, slot, properties);
	}

	public static class Helmet extends ChemicalItem {
		public Helmet() {
			super(EquipmentSlot.HEAD, new Item.Properties().m_41491_(InfectionmodModTabs.TAB_INFECTION_MOD));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// The path is fixed and ignores the stack, entity, slot and type arguments.
			return "infectionmod:textures/models/armor/chemical__layer_1.png";
		}
	}

	public static class Chestplate extends ChemicalItem {
		public Chestplate() {
			super(EquipmentSlot.CHEST, new Item.Properties().m_41491_(InfectionmodModTabs.TAB_INFECTION_MOD));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "infectionmod:textures/models/armor/chemical__layer_1.png";
		}
	}

	public static class Leggings extends ChemicalItem {
		public Leggings() {
			super(EquipmentSlot.LEGS, new Item.Properties().m_41491_(InfectionmodModTabs.TAB_INFECTION_MOD));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// Leggings are the only piece that returns the layer 2 texture.
			return "infectionmod:textures/models/armor/chemical__layer_2.png";
		}
	}

	public static class Boots extends ChemicalItem {
		public Boots() {
			super(EquipmentSlot.FEET, new Item.Properties().m_41491_(InfectionmodModTabs.TAB_INFECTION_MOD));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "infectionmod:textures/models/armor/chemical__layer_1.png";
		}
	}
}
