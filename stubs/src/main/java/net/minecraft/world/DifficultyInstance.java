// Part of the stand-in for Minecraft.
package net.minecraft.world;

public class DifficultyInstance {
    public DifficultyInstance(Difficulty base) {
    }
}
