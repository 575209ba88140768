/*
 * Tree decorator that may place blocks beside a tree's lowest trunk logs during generation,
 * writing only through the given setter.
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
 * One tree in five bears pods: each open side of its three lowest logs has a one in four chance of one.
 */
public class RadiatedPlainsFruitDecorator extends TreeDecorator {
    /**
     * One shared instance. TYPE's supplier hands back that same object, so the decorator must hold
     * no per-tree state.
     */
    public static final RadiatedPlainsFruitDecorator INSTANCE = new RadiatedPlainsFruitDecorator();
    public static final TreeDecoratorType<RadiatedPlainsFruitDecorator> TYPE = new TreeDecoratorType<>(() -> INSTANCE);

    @Override
    protected TreeDecoratorType<?> m_6663_() {
        return TYPE;
    }

    @Override
    public void m_142741_(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> setter, Random random, List<BlockPos> logs, List<BlockPos> leaves) {
        // An empty log list returns before get(0) could throw. The 1-in-5 roll is drawn only after
        // that check.
        if (logs.isEmpty() || random.nextInt(5) != 0)
            return;
        // The layers are measured from the first log's height. If it sits at y 64, logs at 64, 65
        // and 66 pass and 67 is skipped.
        int bottom = logs.get(0).m_123342_();
        for (BlockPos log : logs) {
            if (log.m_123342_() - bottom > 2)
                continue;
            for (Direction side : new Direction[]{Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST}) {
                BlockPos pos = log.m_121945_(side);
                // The 1-in-4 roll is drawn before the m_65810_ check, so every side uses up a
                // random number whether or not it is open.
                if (random.nextInt(4) == 0 && Feature.m_65810_(level, pos))
                    setter.accept(pos, Blocks.f_50262_.m_49966_());
            }
        }
    }
}
