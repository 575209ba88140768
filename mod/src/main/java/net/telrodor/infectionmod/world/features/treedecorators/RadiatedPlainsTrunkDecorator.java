/*
 * Tree decorator that may cover the sides of every trunk log with vines.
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
 * Two in three open sides of each log get a vine.
 */
public class RadiatedPlainsTrunkDecorator extends TreeDecorator {
    public static final RadiatedPlainsTrunkDecorator INSTANCE = new RadiatedPlainsTrunkDecorator();
    public static final TreeDecoratorType<RadiatedPlainsTrunkDecorator> TYPE = new TreeDecoratorType<>(() -> INSTANCE);

    @Override
    protected TreeDecoratorType<?> m_6663_() {
        return TYPE;
    }

    @Override
    public void m_142741_(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> setter, Random random, List<BlockPos> logs, List<BlockPos> leaves) {
        // Every log is visited, so a tall trunk gets vines its full height, unlike the fruit
        // decorator's three lowest layers.
        for (BlockPos log : logs) {
            for (Direction side : new Direction[]{Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST}) {
                BlockPos pos = log.m_121945_(side);
                // nextInt(3) gives 0, 1 or 2, and only 0 fails, so two sides in three pass. The
                // roll is drawn before the m_65810_ check.
                if (random.nextInt(3) > 0 && Feature.m_65810_(level, pos))
                    setter.accept(pos, Blocks.f_50191_.m_49966_());
            }
        }
    }
}
