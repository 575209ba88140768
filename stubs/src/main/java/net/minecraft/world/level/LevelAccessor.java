// Part of the stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelAccessor extends LevelSimulatedReader {
    boolean m_5776_();

    BlockState m_8055_(BlockPos pos);

    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    BlockEntity m_7702_(BlockPos pos);

    boolean m_7967_(Entity entity);

    Holder<Biome> m_204166_(BlockPos pos);

    int m_6924_(Heightmap.Types type, int x, int z);

    Random m_5822_();

    Difficulty m_46791_();

    DifficultyInstance m_6436_(BlockPos pos);

    boolean m_46861_(BlockPos pos);

    int m_46803_(BlockPos pos);

    default boolean m_7433_(BlockPos pos, Predicate<BlockState> predicate) {
        return predicate.test(m_8055_(pos));
    }
}
