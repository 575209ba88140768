// Part of the stand-in for Minecraft.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, CREATURE, AMBIENT, UNDERGROUND_WATER_CREATURE, WATER_CREATURE, WATER_AMBIENT, MISC }
