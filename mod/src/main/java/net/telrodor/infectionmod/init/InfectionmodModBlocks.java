/*
 * Sets up a Forge deferred register for blocks and declares eighteen block entries in it. Each
 * entry's supplier builds its block only when Forge runs block registration, so no block object
 * exists when this class loads. The entries appear in the game only after REGISTRY has been
 * attached to the mod event bus. A nested client-only subscriber then calls a static
 * registerRenderLayer hook on twelve of those block classes during client setup.
 */
package net.telrodor.infectionmod.init;

import net.telrodor.infectionmod.block.Cabinet1Block;
import net.telrodor.infectionmod.block.CautionBlockBlock;
import net.telrodor.infectionmod.block.Chair2Block;
import net.telrodor.infectionmod.block.ChairBlock;
import net.telrodor.infectionmod.block.ChemicalStationBlock;
import net.telrodor.infectionmod.block.FirstAidBoxBlock;
import net.telrodor.infectionmod.block.LabBlockBlock;
import net.telrodor.infectionmod.block.LabDoorBlock;
import net.telrodor.infectionmod.block.MonitorChromaBlock;
import net.telrodor.infectionmod.block.MonitorGrayBlock;
import net.telrodor.infectionmod.block.MonitorRedBlock;
import net.telrodor.infectionmod.block.MonitorWhiteBlock;
import net.telrodor.infectionmod.block.RadiatedDirtBlock;
import net.telrodor.infectionmod.block.Table1Block;
import net.telrodor.infectionmod.block.Table2Block;
import net.telrodor.infectionmod.block.TableDouble1Block;
import net.telrodor.infectionmod.block.TableDouble2Block;
import net.telrodor.infectionmod.block.ZincOreBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InfectionmodModBlocks {
    /**
     * The namespace string becomes the prefix of every id below, so the first entry's id is
     * "infectionmod:chair".
     */
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
            "infectionmod");
    /**
     * Each entry takes a supplier rather than an instance because Forge calls the supplier while
     * the block registry is open. Calling get() on any of these fields before that event has run
     * fails, because no value is present yet.
     */
    public static final RegistryObject<Block> CHAIR = REGISTRY.register("chair",
            () -> new ChairBlock());
    public static final RegistryObject<Block> CHAIR_2 = REGISTRY.register("chair_2",
            () -> new Chair2Block());
    public static final RegistryObject<Block> TABLE_1 = REGISTRY.register("table_1",
            () -> new Table1Block());
    public static final RegistryObject<Block> TABLE_2 = REGISTRY.register("table_2",
            () -> new Table2Block());
    public static final RegistryObject<Block> TABLE_DOUBLE_1 = REGISTRY.register("table_double_1",
            () -> new TableDouble1Block());
    public static final RegistryObject<Block> TABLE_DOUBLE_2 = REGISTRY.register("table_double_2",
            () -> new TableDouble2Block());
    public static final RegistryObject<Block> CABINET_1 = REGISTRY.register("cabinet_1",
            () -> new Cabinet1Block());
    public static final RegistryObject<Block> MONITOR_CHROMA = REGISTRY.register("monitor_chroma",
            () -> new MonitorChromaBlock());
    public static final RegistryObject<Block> MONITOR_GRAY = REGISTRY.register("monitor_gray",
            () -> new MonitorGrayBlock());
    public static final RegistryObject<Block> MONITOR_RED = REGISTRY.register("monitor_red",
            () -> new MonitorRedBlock());
    public static final RegistryObject<Block> MONITOR_WHITE = REGISTRY.register("monitor_white",
            () -> new MonitorWhiteBlock());
    public static final RegistryObject<Block> CHEMICAL_STATION = REGISTRY.register("chemical_station",
            () -> new ChemicalStationBlock());
    public static final RegistryObject<Block> RADIATED_DIRT = REGISTRY.register("radiated_dirt",
            () -> new RadiatedDirtBlock());
    public static final RegistryObject<Block> CAUTION_BLOCK = REGISTRY.register("caution_block",
            () -> new CautionBlockBlock());
    public static final RegistryObject<Block> FIRST_AID_BOX = REGISTRY.register("first_aid_box",
            () -> new FirstAidBoxBlock());
    public static final RegistryObject<Block> LAB_BLOCK = REGISTRY.register("lab_block",
            () -> new LabBlockBlock());
    public static final RegistryObject<Block> LAB_DOOR = REGISTRY.register("lab_door",
            () -> new LabDoorBlock());
    public static final RegistryObject<Block> ZINC_ORE = REGISTRY.register("zinc_ore",
            () -> new ZincOreBlock());

    /**
     * Dist.CLIENT keeps this subscriber off a dedicated server, so the render-layer hooks never
     * load there. Bus.MOD is needed because FMLClientSetupEvent is a mod lifecycle event, not a
     * game event.
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientSideHandler {
        /**
         * This runs once on client setup, after block registration, so any block state the hooks
         * touch already exists.
         */
        @SubscribeEvent
        public static void clientSetup(FMLClientSetupEvent event) {
            // Only twelve of the eighteen registered blocks get a hook call. Chemical station,
            // radiated dirt, caution block, lab block, lab door and zinc ore are skipped. A new
            // block whose class has registerRenderLayer must also be added here, or the hook is
            // never called.
            ChairBlock.registerRenderLayer();
            Chair2Block.registerRenderLayer();
            Table1Block.registerRenderLayer();
            Table2Block.registerRenderLayer();
            TableDouble1Block.registerRenderLayer();
            TableDouble2Block.registerRenderLayer();
            Cabinet1Block.registerRenderLayer();
            MonitorChromaBlock.registerRenderLayer();
            MonitorGrayBlock.registerRenderLayer();
            MonitorRedBlock.registerRenderLayer();
            MonitorWhiteBlock.registerRenderLayer();
            FirstAidBoxBlock.registerRenderLayer();
        }
    }
}
