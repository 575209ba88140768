// Part of the stand-in for Minecraft.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
    public static final Map<ResourceLocation, Set<Item>> TAGS = new HashMap<>();

    public static TagKey<Item> create(ResourceLocation name) {
        return new TagKey<>(name);
    }

    public static Set<Item> members(TagKey<Item> tag) {
        return TAGS.computeIfAbsent(tag.m_203882_(), k -> new HashSet<>());
    }
}
