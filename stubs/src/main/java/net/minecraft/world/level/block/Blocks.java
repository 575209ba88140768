// Part of the stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air");
    public static final Block f_50069_ = register("stone");
    public static final Block f_50440_ = register("grass_block");
    public static final Block f_50493_ = register("dirt");
    public static final Block f_49992_ = register("sand");
    public static final Block f_49994_ = register("gravel");
    public static final Block f_49999_ = register("oak_log");
    public static final Block f_50058_ = register("glass");
    public static final Block f_50191_ = register("vine");
    public static final Block f_50262_ = register("cocoa");
    public static final Block f_50472_ = register("grass_path");
    public static final Block f_50746_ = register("oak_sapling");
    public static final Block f_50677_ = register("structure_block");

    /**
     * Every block here gets the same properties and the plain Block class; the game gives each its
     * own class, material and settings.
     */
    private static Block register(String name) {
        Block block = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
        ForgeRegistries.BLOCKS.register(block.setRegistryName("minecraft:" + name));
        return block;
    }
}
