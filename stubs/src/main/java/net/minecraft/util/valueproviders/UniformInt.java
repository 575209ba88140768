// Part of the stand-in for Minecraft.
package net.minecraft.util.valueproviders;

public record UniformInt(int min, int max) implements IntProvider {
    public static UniformInt m_146622_(int min, int max) {
        return new UniformInt(min, max);
    }
}
