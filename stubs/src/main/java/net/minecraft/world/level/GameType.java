// Part of the stand-in for Minecraft.
package net.minecraft.world.level;

public enum GameType {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

    public int m_46392_() {
        return ordinal();
    }
}
