// Part of the stand-in for Minecraft.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import java.util.function.Supplier;

public record TreeDecoratorType<P extends TreeDecorator>(Supplier<P> codec) {
}
