// Part of the stand-in for Minecraft.
package net.minecraft.network.chat;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import net.minecraftforge.registries.ForgeRegistries;

public class MutableComponent implements Component {
    private static final Map<String, Map<String, String>> LANGS = new ConcurrentHashMap<>();
    private final String text, key;

    MutableComponent(String text, String key) {
        this.text = text;
        this.key = key;
    }

    /**
     * Looks translations up only in en_us.json files on the classpath, trying each dotted part of
     * the key and every item namespace as a folder, rather than the game's loaded language.
     */
    @Override
    public String getString() {
        if (key == null)
            return text;
        Set<String> namespaces = new LinkedHashSet<>(List.of(key.split("\\.")));
        ForgeRegistries.ITEMS.getKeys().forEach(id -> namespaces.add(id.m_135827_()));
        for (String ns : namespaces) {
            String value = LANGS.computeIfAbsent(ns, MutableComponent::load).get(key);
            if (value != null)
                return value;
        }
        return key;
    }

    private static Map<String, String> load(String namespace) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try (InputStream in = (loader != null ? loader : MutableComponent.class.getClassLoader()).getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
            if (in == null)
                return Map.of();
            Map<String, String> map = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {}.getType());
            return map != null ? map : Map.of();
        } catch (IOException e) {
            return Map.of();
        }
    }

    @Override
    public String toString() {
        return getString();
    }
}
