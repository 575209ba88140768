// Part of the stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
    private GameType gameType = GameType.SURVIVAL;

    public GameType m_9290_() {
        return gameType;
    }

    public void m_9273_(GameType type) {
        gameType = type;
    }
}
