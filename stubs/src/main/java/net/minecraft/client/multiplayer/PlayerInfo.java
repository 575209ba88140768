// Part of the stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.GameType;

public class PlayerInfo {
    private GameType gameMode;

    public PlayerInfo(GameType gameMode) {
        this.gameMode = gameMode;
    }

    public GameType m_105325_() {
        return gameMode;
    }

    public void m_105317_(GameType gameMode) {
        this.gameMode = gameMode;
    }
}
