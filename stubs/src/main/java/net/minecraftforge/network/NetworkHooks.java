// Part of the stand-in for Forge.
package net.minecraftforge.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import standin.ClientHost;

public class NetworkHooks {
    public static Packet<?> getEntitySpawningPacket(Entity entity) {
        return new PlayMessages.SpawnEntity(entity);
    }

    /**
     * Unlike Forge, sends no packet; builds the client menu and screen directly when player.client
     * exists.
     */
    public static void openGui(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        int id = player.m_5893_(provider).orElse(0);
        if (player.client != null && player.f_36096_.m_6772_().supplier() instanceof IContainerFactory<?> factory) {
            player.client.f_36096_ = factory.create(id, player.client.m_150109_(), new FriendlyByteBuf().m_130064_(pos));
            ClientHost.openScreen(player.client.f_36096_, provider.m_5446_());
        }
    }
}
