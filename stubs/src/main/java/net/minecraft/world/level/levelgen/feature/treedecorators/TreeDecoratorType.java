// Part of the stand-in for Minecraft.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import java.util.function.Supplier;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class TreeDecoratorType<P extends TreeDecorator> extends ForgeRegistryEntry<TreeDecoratorType<?>> {
    /**
     * The argument is ignored, whereas Minecraft keeps it as the type's codec.
     */
    public TreeDecoratorType(Supplier<P> codec) {
    }
}
