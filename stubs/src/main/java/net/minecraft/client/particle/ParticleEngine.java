// Part of the stand-in for Minecraft.
package net.minecraft.client.particle;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;

public class ParticleEngine {
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();

    public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        ResourceLocation id = type.getRegistryName();
        // Reads the particle JSON at registration and throws if it is absent, while Minecraft
        // loads sprites on resource reload.
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream("assets/" + id.m_135827_() + "/particles/" + id.m_135815_() + ".json")) {
            if (in == null)
                throw new IllegalStateException("Failed to load description for particle " + id);
            List<TextureAtlasSprite> sprites = new ArrayList<>();
            for (JsonElement texture : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures"))
                sprites.add(new TextureAtlasSprite(new ResourceLocation(texture.getAsString())));
            providers.put(type, registration.m_107419_(new MutableSpriteSet(sprites)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> m_107419_(SpriteSet sprites);
    }

    static class MutableSpriteSet implements SpriteSet {
        private final List<TextureAtlasSprite> sprites;

        MutableSpriteSet(List<TextureAtlasSprite> sprites) {
            this.sprites = sprites;
        }

        @Override
        public TextureAtlasSprite m_5819_(int age, int lifetime) {
            // Unlike Minecraft, a lifetime of zero counts as one; for example, age 3, lifetime 6
            // and 5 sprites pick index 3*4/6 = 2.
            return sprites.get(age * (sprites.size() - 1) / Math.max(lifetime, 1));
        }

        @Override
        public TextureAtlasSprite m_7102_(Random random) {
            return sprites.get(random.nextInt(sprites.size()));
        }
    }
}
