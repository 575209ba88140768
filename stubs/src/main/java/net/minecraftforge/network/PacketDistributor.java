// Part of the stand-in for Forge.
package net.minecraftforge.network;

import java.util.function.BiPredicate;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>((to, client) -> to.get().client == client);
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>((to, client) -> true);
    private final BiPredicate<Supplier<T>, Player> reaches;

    private PacketDistributor(BiPredicate<Supplier<T>, Player> reaches) {
        this.reaches = reaches;
    }

    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget(client -> reaches.test(input, client));
    }

    public PacketTarget noArg() {
        return new PacketTarget(client -> reaches.test(() -> null, client));
    }

    /**
     * Only a filter over receiving players; Forge's PacketTarget carries the send action.
     */
    public record PacketTarget(Predicate<Player> reaches) {
    }
}
