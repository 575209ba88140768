/*
 * Checks the chemical armour set against infection. Players wear a chosen number of pieces, and
 * the overworld's biome function is swapped to radiated plains where needed. The tests compare
 * InfParam, and the summed m_41773_ values of the four armour slots, before and after ticks pass.
 */
package net.telrodor.infectionmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.RegistryObject;
import net.telrodor.infectionmod.init.InfectionmodModBiomes;
import net.telrodor.infectionmod.init.InfectionmodModItems;
import org.junit.jupiter.api.Test;
import standin.Host;

/** A full chemical set shields survival and adventure players from infection and wears by infection band. */
class ArmourTest extends HostTest {
    /**
     * Slots and items pair by index, so wear(p, n) starts with the helmet and a three-piece player
     * has bare feet.
     */
    private static final List<EquipmentSlot> SLOTS = List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET);
    private static final List<RegistryObject<Item>> SET = List.of(InfectionmodModItems.CHEMICAL_HELMET, InfectionmodModItems.CHEMICAL_CHESTPLATE,
            InfectionmodModItems.CHEMICAL_LEGGINGS, InfectionmodModItems.CHEMICAL_BOOTS);

    private static ServerPlayer wear(ServerPlayer p, int pieces) {
        for (int i = 0; i < pieces; i++)
            p.m_8061_(SLOTS.get(i), new ItemStack(SET.get(i).get()));
        return p;
    }

    /**
     * Returns the rise in the four slots' summed m_41773_ values over the given ticks.
     */
    private int wornAfter(int ticks) {
        int before = SLOTS.stream().mapToInt(s -> player.m_6844_(s).m_41773_()).sum();
        Host.tick(ticks);
        return SLOTS.stream().mapToInt(s -> player.m_6844_(s).m_41773_()).sum() - before;
    }

    /**
     * Returns the previous biome function so a test can put it back, as piecesWearByInfectionBand
     * does.
     */
    private static Function<BlockPos, Biome> radiate() {
        Function<BlockPos, Biome> old = Host.overworld.biomes;
        Host.overworld.biomes = pos -> InfectionmodModBiomes.RADIATED_PLAINS.get();
        return old;
    }

    @Test
    void fullSetShieldsSurvivalAndAdventureOnly() {
        radiate();
        List<ServerPlayer> players = List.of(wear(player, 4), wear(Host.addPlayer("Alex", GameType.ADVENTURE), 4),
                wear(Host.addPlayer("Cam", GameType.CREATIVE), 4), wear(Host.addPlayer("Pat"), 3));
        // After 20 ticks in the biome, the full-set survival and adventure players have gained
        // nothing, while the three-piece player has 2 * difficulty().
        Host.tick(20);
        assertEquals(0, vars(player).InfParam + vars(players.get(1)).InfParam);
        assertEquals(2 * difficulty(), vars(players.get(3)).InfParam, 1e-9);
        // A zombie hit then infects the creative wearer, so the shield covers only survival and
        // adventure. It also raises the three-piece player above the biome dose.
        for (ServerPlayer p : players)
            p.m_6469_(DamageSource.m_19370_(EntityType.f_20501_.m_20615_(Host.overworld)), 1);
        assertEquals(0, vars(player).InfParam + vars(players.get(1)).InfParam);
        assertTrue(vars(players.get(2)).InfParam > 0);
        assertTrue(vars(players.get(3)).InfParam > 2 * difficulty());
    }

    @Test
    void piecesWearByInfectionBand() {
        wear(player, 4);
        setInfection(player, 50);
        // Outside radiated plains, at infection 50, the pieces do not wear.
        assertEquals(0, wornAfter(1000));
        Function<BlockPos, Biome> plains = radiate();
        assertTrue(wornAfter(1000) > 0, "radiated plains");
        // The set wears in the biome while infection stays at 50.
        assertEquals(50, vars(player).InfParam);
        Host.overworld.biomes = plains;
        // The middle-band value depends on difficulty: difficulty 1 gives 77.5 and difficulty 2
        // gives 67.5.
        setInfection(player, 87.5 - 10 * difficulty());
        assertTrue(wornAfter(2000) > 0, "middle band");
        // At 99, the high band, 500 ticks are enough to see wear, against 2000 for the middle
        // band.
        setInfection(player, 99);
        assertTrue(wornAfter(500) > 0, "high band");
        assertEquals(99, vars(player).InfParam);
    }
}
