// Part of the stand-in for Minecraft: a shapeless crafting or smelting recipe, read from its data file as the game reads it.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

public record Recipe(String type, List<Ingredient> ingredients, ItemStack result) {
    public static Recipe fromJson(JsonObject json) {
        String type = json.get("type").getAsString();
        List<Ingredient> ingredients = new ArrayList<>();
        if (type.equals("minecraft:smelting")) {
            ingredients.add(ingredient(json.getAsJsonObject("ingredient")));
            return new Recipe(type, ingredients, new ItemStack(item(json.get("result").getAsString())));
        }
        if (!type.equals("minecraft:crafting_shapeless"))
            throw new JsonParseException("Invalid or unsupported recipe type '" + type + "'");
        for (JsonElement e : json.getAsJsonArray("ingredients"))
            ingredients.add(ingredient(e.getAsJsonObject()));
        if (ingredients.isEmpty() || ingredients.size() > 9)
            throw new JsonParseException("A shapeless recipe takes 1 to 9 ingredients");
        JsonObject result = json.getAsJsonObject("result");
        return new Recipe(type, ingredients, new ItemStack(item(result.get("item").getAsString()), result.has("count") ? result.get("count").getAsInt() : 1));
    }

    /**
     * Only the single item form is read here; the game's ingredient JSON also takes a tag or an
     * array of choices.
     */
    private static Ingredient ingredient(JsonObject json) {
        return Ingredient.m_43927_(new ItemStack(item(json.get("item").getAsString())));
    }

    private static Item item(String id) {
        Item air = Items.f_41852_, item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null || item == air)
            throw new JsonParseException("Unknown item '" + id + "'");
        return item;
    }

    public boolean matches(List<ItemStack> inputs) {
        List<Ingredient> left = new ArrayList<>(ingredients);
        return inputs.size() == left.size() && inputs.stream().allMatch(s -> left.stream().filter(i -> i.test(s)).findFirst().map(left::remove).orElse(false));
    }
}
