// Part of the stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = register("air", new Item.Properties());
    public static final Item f_42401_ = register("string", new Item.Properties());
    public static final Item f_42415_ = register("diamond", new Item.Properties());
    public static final Item f_42416_ = register("iron_ingot", new Item.Properties());
    public static final Item f_42417_ = register("gold_ingot", new Item.Properties());
    public static final Item f_42418_ = register("netherite_ingot", new Item.Properties());
    public static final Item f_42454_ = register("leather", new Item.Properties());
    public static final Item f_42500_ = register("bone_meal", new Item.Properties());
    public static final Item f_42620_ = register("sugar", new Item.Properties());
    public static final Item f_42405_ = register("wheat", new Item.Properties());
    public static final Item f_42410_ = register("apple", food(4, 0.3F));
    public static final Item f_42572_ = register("cookie", food(2, 0.1F));
    public static final Item f_42575_ = register("dried_kelp", food(1, 0.3F));
    public static final Item f_42583_ = register("rotten_flesh", food(4, 0.1F));
    public static final Item f_42591_ = register("spider_eye", food(2, 0.8F));
    public static final Item f_42619_ = register("carrot", food(3, 0.6F));
    public static final Item f_42732_ = register("beetroot", food(1, 0.6F));
    public static final Item f_42780_ = register("sweet_berries", food(2, 0.1F));
    /**
     * The golden apples here carry only food values; in the game they also grant effects and have
     * raised rarity.
     */
    public static final Item f_42436_ = register("golden_apple", food(4, 1.2F));
    public static final Item f_42437_ = register("enchanted_golden_apple", food(4, 1.2F));
    public static final Item f_42677_ = register("golden_carrot", food(6, 1.2F));
    public static final Item f_42787_ = register("honey_bottle", food(6, 0.1F));

    static {
        // These tag contents are fixed in code, unlike the game, where item tags are filled from
        // data packs when they load.
        ItemTags.TAGS.put(new ResourceLocation("forge:crops"), Set.of(f_42405_, f_42619_, f_42732_));
        ForgeRegistries.ITEMS.register(new BlockItem(Blocks.f_50058_, new Item.Properties()).setRegistryName("minecraft:glass"));
        for (String name : new String[] {"slime_block", "green_dye", "blue_dye", "red_dye", "purple_dye"})
            register(name, new Item.Properties());
    }

    private static Item.Properties food(int nutrition, float saturation) {
        return new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(nutrition).m_38758_(saturation).m_38767_());
    }

    private static Item register(String name, Item.Properties properties) {
        Item item = new Item(properties);
        ForgeRegistries.ITEMS.register(item.setRegistryName("minecraft:" + name));
        return item;
    }
}
