// Part of the stand-in for Minecraft.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    public final List<ServerPlayer> players = new ArrayList<>();
    public final Map<ResourceLocation, Recipe> recipes = new HashMap<>();
    private final RegistryAccess registryAccess = new RegistryAccess();

    /**
     * Only the overworld level is created here, and the registry access serves just biomes.
     */
    public MinecraftServer() {
        levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_));
    }

    public ServerLevel m_129783_() {
        return levels.get(Level.f_46428_);
    }

    public RegistryAccess m_206579_() {
        return registryAccess;
    }
}
