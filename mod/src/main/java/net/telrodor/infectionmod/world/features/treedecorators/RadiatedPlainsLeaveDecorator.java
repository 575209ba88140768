/*
 * Tree decorator that may hang short vines from the sides of leaf blocks during generation.
 */
package net.telrodor.infectionmod.world.features.treedecorators;

import java.util.List;
import java.util.Random;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;

/**
 * One in four open sides of each leaf gets a vine that hangs down through air, at most four blocks.
 */
public class RadiatedPlainsLeaveDecorator extends TreeDecorator {
    public static final RadiatedPlainsLeaveDecorator INSTANCE = new RadiatedPlainsLeaveDecorator();
    public static final TreeDecoratorType<RadiatedPlainsLeaveDecorator> TYPE = new TreeDecoratorType<>(() -> INSTANCE);

    @Override
    protected TreeDecoratorType<?> m_6663_() {
        return TYPE;
    }

    @Override
    public void m_142741_(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> setter, Random random, List<BlockPos> logs, List<BlockPos> leaves) {
        // Every leaf is visited. A position beside two leaves can be rolled for, and written, more
        // than once.
        for (BlockPos leaf : leaves) {
            for (Direction side : new Direction[]{Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST}) {
                // The roll is per side, so a leaf with four open sides averages one vine start.
                if (random.nextInt(4) == 0) {
                    BlockPos pos = leaf.m_121945_(side);
                    // Starting beside the leaf, the loop writes a vine and steps one block down
                    // with m_7495_. It stops at the first position that fails m_65810_, or after
                    // four writes. Example: open at y 70 and 69 with a solid block at 68 gives two
                    // vines.
                    for (int i = 0; i < 4 && Feature.m_65810_(level, pos); i++, pos = pos.m_7495_())
                        setter.accept(pos, Blocks.f_50191_.m_49966_());
                }
            }
        }
    }
}
