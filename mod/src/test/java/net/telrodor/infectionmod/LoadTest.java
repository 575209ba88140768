/*
 * Checks what loading the mod registers and how the common config reaches the world variables.
 * ours() counts registry keys in the infectionmod namespace; the >= counts are lower bounds and
 * the rest are exact. The second test writes a TOML config into a temporary directory and loads it
 * as the COMMON config. It then starts another server and expects Difficulty 2 on both server and
 * client world variables, with FoodInf following FoodInfect.
 */
package net.telrodor.infectionmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.telrodor.infectionmod.configuration.ConfigConfiguration;
import net.telrodor.infectionmod.init.InfectionmodModItems;
import net.telrodor.infectionmod.init.InfectionmodModTabs;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Host;

/** Loading fills every register; world load copies the config into the world variables. */
class LoadTest extends HostTest {
    private static long ours(ForgeRegistry<?> registry) {
        // Counts only keys whose m_135827_ value is infectionmod, leaving vanilla entries out.
        return registry.getKeys().stream().filter(k -> k.m_135827_().equals("infectionmod")).count();
    }

    @Test
    void loadFillsEveryRegisterAndTheTab() {
        assertTrue(ours(ForgeRegistries.ITEMS) >= 60, "items");
        assertTrue(ours(ForgeRegistries.BLOCKS) >= 18, "blocks");
        assertEquals(1, ours(ForgeRegistries.BLOCK_ENTITIES));
        assertEquals(1, ours(ForgeRegistries.CONTAINERS));
        assertTrue(ours(ForgeRegistries.ENTITIES) >= 7, "entity types");
        assertEquals(9, ours(ForgeRegistries.SOUND_EVENTS));
        assertEquals(9, ours(ForgeRegistries.FEATURES));
        assertEquals(1, ours(ForgeRegistries.BIOMES));
        assertEquals(1, ours(ForgeRegistries.PARTICLE_TYPES));
        NonNullList<ItemStack> tab = NonNullList.m_122780_(0, ItemStack.f_41583_);
        // Lets the tab add its items to the empty list searched below.
        InfectionmodModTabs.TAB_INFECTION_MOD.m_6151_(tab);
        assertTrue(tab.stream().anyMatch(s -> s.m_41720_() == InfectionmodModItems.BAZOOKA.get()));
        // Not every registered item appears in the tab: the first aid box is left out.
        assertTrue(tab.stream().noneMatch(s -> s.m_41720_() == InfectionmodModItems.FIRST_AID_BOX.get()));
        assertEquals(InfectionmodModItems.CHEMICALS.get(), InfectionmodModTabs.TAB_INFECTION_MOD.m_40787_().m_41720_());
        // Defaults: HUD in the bottom-left corner and hard mode off.
        assertEquals("bottom-left", ConfigConfiguration.HUD_POS.get());
        assertFalse(ConfigConfiguration.HARD_MODE.get());
    }

    @Test
    void worldLoadCopiesTheConfigAndHardModeDoublesDifficulty(@TempDir Path dir) throws Exception {
        // The server HostTest started has already copied the default config, giving Difficulty 1.
        assertEquals(1, difficulty());
        // The file sets hard mode on and food infection off.
        Files.writeString(dir.resolve("infectionmod-common.toml"), "[Difficulty]\nHardmode = true\nFoodInfect = false\n");
        ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, dir);
        try {
            // A second server start is what copies the newly loaded values into the world
            // variables.
            Host.startServer();
            Host.addPlayer("Alex");
            // Hard mode doubles Difficulty from 1 to 2.
            assertEquals(2, difficulty());
            assertFalse(net.telrodor.infectionmod.network.InfectionmodModVariables.WorldVariables.get(Host.overworld).FoodInf);
            // The client level's world variables must hold the same Difficulty as the server.
            assertEquals(2, net.telrodor.infectionmod.network.InfectionmodModVariables.WorldVariables.get(net.minecraft.client.Minecraft.m_91087_().f_91073_).Difficulty);
        } finally {
            // Points the config at a path with no file, so later tests do not inherit the hard
            // mode and food settings.
            ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, dir.resolve("none"));
        }
    }
}
