// Part of the stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    protected final BlockPos f_58858_;
    private final BlockState blockState;
    protected Level f_58857_;
    private CompoundTag persistentData = new CompoundTag();

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
        this.blockState = state;
    }

    public BlockEntityType<?> m_58903_() {
        return type;
    }

    public BlockPos m_58899_() {
        return f_58858_;
    }

    public BlockState m_58900_() {
        return blockState;
    }

    public void m_142339_(Level level) {
        f_58857_ = level;
    }

    public CompoundTag getTileData() {
        return persistentData;
    }

    public void m_6596_() {
    }

    protected void m_183515_(CompoundTag tag) {
        // This always writes ForgeData, even an empty tag, while Forge writes it only once
        // getTileData has created the tag and also saves capability data.
        tag.m_128365_("ForgeData", persistentData.m_6426_());
    }

    public void m_142466_(CompoundTag tag) {
        if (tag.m_128441_("ForgeData"))
            persistentData = tag.m_128469_("ForgeData");
    }

    public CompoundTag m_187482_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    public CompoundTag m_5995_() {
        return new CompoundTag();
    }

    public Packet<?> m_58483_() {
        return null;
    }

    /**
     * Forge's version of this method also receives the network connection.
     */
    public void onDataPacket(ClientboundBlockEntityDataPacket packet) {
        if (packet.m_131708_() != null)
            m_142466_(packet.m_131708_());
    }
}
