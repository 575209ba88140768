// Part of the stand-in for Minecraft.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
}
