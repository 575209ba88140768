// Part of the stand-in for Forge.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V>, Registry<V> {
    private final Class<V> type;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final Map<ResourceLocation, Holder<V>> holders = new HashMap<>();

    @SuppressWarnings("unchecked")
    public ForgeRegistry(Class<?> type) {
        this.type = (Class<V>) type;
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return type;
    }

    @Override
    public void register(V value) {
        ResourceLocation name = ((IForgeRegistryEntry<?>) value).getRegistryName();
        if (name == null || entries.containsKey(name))
            throw new IllegalArgumentException("bad or repeated registry name: " + name);
        entries.put(name, value);
    }

    @Override
    @SafeVarargs
    public final void registerAll(V... values) {
        for (V v : values)
            register(v);
    }

    @Override
    public boolean containsKey(ResourceLocation key) {
        return entries.containsKey(key);
    }

    @Override
    public V getValue(ResourceLocation key) {
        // A missing key gives null here, whereas Forge returns the registry's default value where
        // one is set, such as air for blocks.
        return entries.get(key);
    }

    @Override
    public ResourceLocation getKey(V value) {
        // A linear scan by identity, where Forge keeps a reverse map.
        for (Map.Entry<ResourceLocation, V> e : entries.entrySet())
            if (e.getValue() == value)
                return e.getKey();
        return null;
    }

    @Override
    public ResourceLocation m_7981_(V value) {
        return getKey(value);
    }

    public Holder<V> holder(ResourceLocation key) {
        return holders.computeIfAbsent(key, k -> () -> entries.get(k));
    }

    @Override
    public Holder<V> m_206081_(ResourceKey<V> key) {
        if (!containsKey(key.m_135782_()))
            throw new IllegalStateException("Missing key in registry: " + key);
        return holder(key.m_135782_());
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return entries.keySet();
    }

    @Override
    public Collection<V> getValues() {
        return entries.values();
    }

    @Override
    public Iterator<V> iterator() {
        return entries.values().iterator();
    }
}
