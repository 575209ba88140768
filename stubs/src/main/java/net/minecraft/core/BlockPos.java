// Part of the stand-in for Minecraft.
package net.minecraft.core;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /**
     * Always a new object, where Minecraft returns this for a zero offset.
     */
    public BlockPos m_142082_(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos m_121945_(Direction d) {
        return m_142082_(d.x, d.y, d.z);
    }

    public BlockPos m_7494_() {
        return m_142082_(0, 1, 0);
    }

    public BlockPos m_7495_() {
        return m_142082_(0, -1, 0);
    }
}
