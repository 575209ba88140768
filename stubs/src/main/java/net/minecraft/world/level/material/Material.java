// Part of the stand-in for Minecraft.
package net.minecraft.world.level.material;

/**
 * These carry no colour, solidity or other flags, unlike Minecraft's.
 */
public class Material {
    public static final Material f_76320_ = new Material();
    public static final Material f_76278_ = new Material();
    public static final Material f_76279_ = new Material();
    public static final Material f_76314_ = new Material();
}
