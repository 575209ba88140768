// Part of the stand-in for Minecraft.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

/**
 * Queues objects rather than encoding bytes; reads must follow writes in order and type.
 */
public class FriendlyByteBuf {
    private final Deque<Object> data = new ArrayDeque<>();

    private FriendlyByteBuf write(Object value) {
        data.addLast(value);
        return this;
    }

    @SuppressWarnings("unchecked")
    private <T> T read() {
        if (data.isEmpty())
            throw new IndexOutOfBoundsException("nothing left to read");
        return (T) data.removeFirst();
    }

    public FriendlyByteBuf m_130079_(@Nullable CompoundTag tag) {
        return write(Optional.ofNullable(tag == null ? null : tag.m_6426_()));
    }

    @Nullable
    public CompoundTag m_130260_() {
        return this.<Optional<CompoundTag>>read().orElse(null);
    }

    public FriendlyByteBuf m_130064_(BlockPos pos) {
        return write(pos);
    }

    public BlockPos m_130135_() {
        return read();
    }
}
