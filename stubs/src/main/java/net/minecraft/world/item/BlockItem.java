// Part of the stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    public static final Map<Block, Item> f_40202_ = new HashMap<>();
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        f_40202_.put(block, this);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        // Always uses the block above the clicked one, whereas Minecraft places against the
        // clicked face.
        BlockPos pos = context.m_8083_().m_7494_();
        if (!context.m_43725_().m_8055_(pos).m_60795_())
            return InteractionResult.FAIL;
        context.m_43725_().m_7731_(pos, block.m_49966_(), 11);
        context.m_43722_().m_41774_(1);
        return InteractionResult.m_19078_(context.m_43725_().m_5776_());
    }
}
