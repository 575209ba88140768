// Part of the stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.LinkedHashSet;
import java.util.OptionalInt;
import java.util.Set;

import com.mojang.authlib.GameProfile;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
    public final Set<ResourceLocation> recipes = new LinkedHashSet<>();
    public Player client;
    private int containerCounter;

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, new net.minecraft.core.BlockPos(0, 64, 0), 0, profile);
        this.f_8924_ = server;
    }

    /**
     * Always reports success, even when the mode is unchanged, where the game returns false.
     */
    public boolean m_143403_(GameType type) {
        f_8941_.m_9273_(type);
        return true;
    }

    @Override
    public boolean m_7500_() {
        return f_8941_.m_9290_() == GameType.CREATIVE;
    }

    public int m_7902_(ResourceLocation[] ids) {
        int added = 0;
        for (ResourceLocation id : ids)
            if (f_8924_.recipes.containsKey(id) && recipes.add(id))
                added++;
        return added;
    }

    public int nextContainerCounter() {
        return containerCounter = containerCounter % 100 + 1;
    }

    /**
     * Always gives the id, even for a null menu, where the game returns empty.
     */
    public OptionalInt m_5893_(MenuProvider provider) {
        int id = nextContainerCounter();
        f_36096_ = provider.m_7208_(id, m_150109_(), this);
        return OptionalInt.of(id);
    }

    public ServerLevel m_9236_() {
        return (ServerLevel) f_19853_;
    }
}
