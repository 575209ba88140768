/*
 * Base class for every test here. Before each test it loads InfectionmodMod, starts a new server
 * and adds a player named Steve as player. The static helpers give access to the mod's per-entity
 * PlayerVariables capability, the client player's copy of it, and the overworld's WorldVariables
 * Difficulty. effects() lists active effects as one string that tests can compare.
 */
package net.telrodor.infectionmod;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.telrodor.infectionmod.network.InfectionmodModVariables;
import org.junit.jupiter.api.BeforeEach;
import standin.Host;

/** Each test gets the loaded mod, a fresh server with its overworld, and one survival player. */
public abstract class HostTest {
    protected ServerPlayer player;

    @BeforeEach
    void startWorld() throws Exception {
        Host.load(InfectionmodMod.class);
        Host.startServer();
        player = Host.addPlayer("Steve");
    }

    /**
     * orElse(null) yields null for an entity without the capability, so callers would fail on the
     * field access.
     */
    protected static InfectionmodModVariables.PlayerVariables vars(Entity entity) {
        return entity.getCapability(InfectionmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
    }

    /**
     * Reads the client player's copy, which only changes once the server sends it.
     */
    protected static InfectionmodModVariables.PlayerVariables clientVars() {
        return vars(Minecraft.m_91087_().f_91074_);
    }

    protected static void setInfection(Entity entity, double value) {
        vars(entity).InfParam = value;
        // Syncing after the write sends the new value out, which HUD tests render immediately
        // afterwards.
        vars(entity).syncPlayerVariables(entity);
    }

    protected static double difficulty() {
        // Difficulty is 1 by default and 2 in hard mode, as LoadTest shows, so most bounds are
        // written as multiples or fractions of it.
        return InfectionmodModVariables.WorldVariables.get(Host.overworld).Difficulty;
    }

    protected static String effects(LivingEntity entity) {
        // Each effect becomes its registry path followed by two numbers as a/b. The entries are
        // sorted and comma-joined, so a whole bundle compares as one string regardless of order.
        return entity.m_21220_().stream().map(e -> e.m_19544_().getRegistryName().m_135815_() + " " + e.m_19557_() + "/" + e.m_19564_()).sorted().collect(java.util.stream.Collectors.joining(", "));
    }

    protected void hold(Item item) {
        // Replaces whatever is in the main hand with a single stack of the item.
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item));
    }
}
