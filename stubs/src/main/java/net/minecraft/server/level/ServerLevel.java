// Part of the stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;
    private StructureManager structureManager;
    private DimensionDataStorage dataStorage;
    private final ServerChunkCache chunkSource = new ServerChunkCache();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.server = server;
    }

    @Override
    public ServerLevel m_6018_() {
        return this;
    }

    @Override
    public MinecraftServer m_142572_() {
        return server;
    }

    public ServerChunkCache m_7726_() {
        return chunkSource;
    }

    public StructureManager m_8875_() {
        return structureManager == null ? structureManager = new StructureManager() : structureManager;
    }

    public DimensionDataStorage m_8895_() {
        return dataStorage == null ? dataStorage = new DimensionDataStorage() : dataStorage;
    }

    /**
     * Writes the new state straight into the same-dimension client level and hands the block
     * entity packet to its mirror, instead of sending it to players.
     */
    @Override
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        Level client = Minecraft.m_91087_().f_91073_;
        if (client == null || client.m_46472_() != m_46472_())
            return;
        if (client.m_8055_(pos) != newState)
            client.m_7731_(pos, newState, 0);
        BlockEntity source = m_7702_(pos), mirror = client.m_7702_(pos);
        if (source != null && mirror != null && source.m_58483_() instanceof ClientboundBlockEntityDataPacket packet)
            mirror.onDataPacket(packet);
    }

    public void m_8615_(long time) {
        dayTime = time;
    }

    /**
     * Returns count, where the game returns how many players got the particles.
     */
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particles(type, x, y, z, count));
        return count;
    }
}
