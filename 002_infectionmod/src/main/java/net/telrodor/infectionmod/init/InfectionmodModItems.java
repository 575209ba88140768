/*
 * Declares the mod's items and queues each one in a single deferred item register for the
 * infectionmod namespace, so the game creates them during item registration rather than when this
 * class loads. Standalone items come from their own classes through constructor references. Block
 * items are derived from InfectionmodModBlocks entries through the block and doubleBlock helpers.
 * Spawn eggs are bound to InfectionmodModEntities entries. Each public field is a handle whose
 * get() yields the live item only after registration has run, so other code keeps these handles
 * rather than item instances.
 */
package net.telrodor.infectionmod.init;

import net.telrodor.infectionmod.item.AdrenalineItem;
import net.telrodor.infectionmod.item.BazookaBaseItem;
import net.telrodor.infectionmod.item.BazookaBoxItem;
import net.telrodor.infectionmod.item.BazookaHandleItem;
import net.telrodor.infectionmod.item.BazookaItem;
import net.telrodor.infectionmod.item.BlueLaserSwordItem;
import net.telrodor.infectionmod.item.ChemicalItem;
import net.telrodor.infectionmod.item.ChemicalsItem;
import net.telrodor.infectionmod.item.ClothItem;
import net.telrodor.infectionmod.item.CoughSyrupItem;
import net.telrodor.infectionmod.item.DiamondUpgradeItem;
import net.telrodor.infectionmod.item.FlameBaseItem;
import net.telrodor.infectionmod.item.FlameFlintItem;
import net.telrodor.infectionmod.item.FlamethrowerItem;
import net.telrodor.infectionmod.item.GoldUpgradeItem;
import net.telrodor.infectionmod.item.GreenLaserSwordItem;
import net.telrodor.infectionmod.item.InfectedSlimeItem;
import net.telrodor.infectionmod.item.IronUpgradeItem;
import net.telrodor.infectionmod.item.KatanaBaseItem;
import net.telrodor.infectionmod.item.KatanaBladeItem;
import net.telrodor.infectionmod.item.KatanaItem;
import net.telrodor.infectionmod.item.MilitaryKitItem;
import net.telrodor.infectionmod.item.MorphineItem;
import net.telrodor.infectionmod.item.PurpleLaserSwordItem;
import net.telrodor.infectionmod.item.RedLaserSwordItem;
import net.telrodor.infectionmod.item.SuspiciousTinctureItem;
import net.telrodor.infectionmod.item.SyringeBloodItem;
import net.telrodor.infectionmod.item.SyringeItem;
import net.telrodor.infectionmod.item.TeaLeafItem;
import net.telrodor.infectionmod.item.UselessSwordItem;
import net.telrodor.infectionmod.item.VaccineItem;
import net.telrodor.infectionmod.item.VitaminsItem;
import net.telrodor.infectionmod.item.ZincIngotItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InfectionmodModItems {
    /**
     * Must stay above every entry, because static fields initialize top to bottom and a lower
     * position would leave it null when the register calls below run. Its suppliers run only once
     * it is attached to the mod event bus and the item registry event fires, and calling get() on
     * an entry before then fails.
     */
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "infectionmod");

    /**
     * Each name becomes the item's path under infectionmod. This register rejects a second
     * registration with the same name, so names must stay unique across the whole list, including
     * the names taken from block ids.
     */
    public static final RegistryObject<Item> SYRINGE = REGISTRY.register("syringe", SyringeItem::new);
    public static final RegistryObject<Item> SYRINGE_BLOOD = REGISTRY.register("syringe_blood", SyringeBloodItem::new);
    public static final RegistryObject<Item> VACCINE = REGISTRY.register("vaccine", VaccineItem::new);
    public static final RegistryObject<Item> ADRENALINE = REGISTRY.register("adrenaline", AdrenalineItem::new);
    public static final RegistryObject<Item> MORPHINE = REGISTRY.register("morphine", MorphineItem::new);
    public static final RegistryObject<Item> VITAMINS = REGISTRY.register("vitamins", VitaminsItem::new);
    public static final RegistryObject<Item> COUGH_SYRUP = REGISTRY.register("cough_syrup", CoughSyrupItem::new);
    public static final RegistryObject<Item> SUSPICIOUS_TINCTURE = REGISTRY.register("suspicious_tincture", SuspiciousTinctureItem::new);
    public static final RegistryObject<Item> CHEMICALS = REGISTRY.register("chemicals", ChemicalsItem::new);
    public static final RegistryObject<Item> MILITARY_KIT = REGISTRY.register("military_kit", MilitaryKitItem::new);
    public static final RegistryObject<Item> INFECTED_SLIME = REGISTRY.register("infected_slime", InfectedSlimeItem::new);
    public static final RegistryObject<Item> CLOTH = REGISTRY.register("cloth", ClothItem::new);
    public static final RegistryObject<Item> TEA_LEAF = REGISTRY.register("tea_leaf", TeaLeafItem::new);
    /**
     * The four armor pieces come from nested classes of ChemicalItem, each registered through its
     * own constructor reference.
     */
    public static final RegistryObject<Item> CHEMICAL_HELMET = REGISTRY.register("chemical_helmet", ChemicalItem.Helmet::new);
    public static final RegistryObject<Item> CHEMICAL_CHESTPLATE = REGISTRY.register("chemical_chestplate", ChemicalItem.Chestplate::new);
    public static final RegistryObject<Item> CHEMICAL_LEGGINGS = REGISTRY.register("chemical_leggings", ChemicalItem.Leggings::new);
    public static final RegistryObject<Item> CHEMICAL_BOOTS = REGISTRY.register("chemical_boots", ChemicalItem.Boots::new);

    /**
     * Each of these must name a block that InfectionmodModBlocks registers, since the item takes
     * its registry name from that block. The item is linked to the block object only later, when
     * the supplier inside block runs.
     */
    public static final RegistryObject<Item> CHAIR = block(InfectionmodModBlocks.CHAIR);
    public static final RegistryObject<Item> CHAIR_2 = block(InfectionmodModBlocks.CHAIR_2);
    public static final RegistryObject<Item> TABLE_1 = block(InfectionmodModBlocks.TABLE_1);
    public static final RegistryObject<Item> TABLE_2 = block(InfectionmodModBlocks.TABLE_2);
    public static final RegistryObject<Item> TABLE_DOUBLE_1 = block(InfectionmodModBlocks.TABLE_DOUBLE_1);
    public static final RegistryObject<Item> TABLE_DOUBLE_2 = block(InfectionmodModBlocks.TABLE_DOUBLE_2);
    public static final RegistryObject<Item> CABINET_1 = block(InfectionmodModBlocks.CABINET_1);
    public static final RegistryObject<Item> MONITOR_CHROMA = block(InfectionmodModBlocks.MONITOR_CHROMA);
    public static final RegistryObject<Item> MONITOR_GRAY = block(InfectionmodModBlocks.MONITOR_GRAY);
    public static final RegistryObject<Item> MONITOR_RED = block(InfectionmodModBlocks.MONITOR_RED);
    public static final RegistryObject<Item> MONITOR_WHITE = block(InfectionmodModBlocks.MONITOR_WHITE);
    public static final RegistryObject<Item> CHEMICAL_STATION = block(InfectionmodModBlocks.CHEMICAL_STATION);
    public static final RegistryObject<Item> RADIATED_DIRT = block(InfectionmodModBlocks.RADIATED_DIRT);
    public static final RegistryObject<Item> LAB_BLOCK = block(InfectionmodModBlocks.LAB_BLOCK);
    public static final RegistryObject<Item> CAUTION_BLOCK = block(InfectionmodModBlocks.CAUTION_BLOCK);
    /**
     * doubleBlock wraps this block in a DoubleHighBlockItem, the vanilla item that places a
     * two-block-tall block such as a door. A plain BlockItem would not do that.
     */
    public static final RegistryObject<Item> LAB_DOOR = doubleBlock(InfectionmodModBlocks.LAB_DOOR);



    /**
     * ForgeSpawnEggItem takes the entity handle itself rather than its value, so the entity type
     * is looked up when needed and may be registered after this item. The two int arguments are
     * the egg's background and highlight colors, in the form ForgeSpawnEggItem expects.
     */
    public static final RegistryObject<Item> INFECTED_ZOMBIE_SPAWN_EGG = REGISTRY.register("infected_zombie_spawn_egg", () -> new ForgeSpawnEggItem(InfectionmodModEntities.INFECTED_ZOMBIE, -16711783, -16724941, new Item.Properties()));
    public static final RegistryObject<Item> TOXIC_ZOMBIE_SPAWN_EGG = REGISTRY.register("toxic_zombie_spawn_egg", () -> new ForgeSpawnEggItem(InfectionmodModEntities.TOXIC_ZOMBIE, -10027162, -16724992, new Item.Properties()));
    public static final RegistryObject<Item> RADIATED_ZOMBIE_SPAWN_EGG = REGISTRY.register("radiated_zombie_spawn_egg", () -> new ForgeSpawnEggItem(InfectionmodModEntities.RADIATED_ZOMBIE, -16297462, -14776320, new Item.Properties()));
    public static final RegistryObject<Item> SCIENTIST_ZOMBIE_SPAWN_EGG = REGISTRY.register("scientist_zombie_spawn_egg", () -> new ForgeSpawnEggItem(InfectionmodModEntities.SCIENTIST_ZOMBIE, -6684724, -13395712, new Item.Properties()));
    public static final RegistryObject<Item> PRISONER_ZOMBIE_SPAWN_EGG = REGISTRY.register("prisoner_zombie_spawn_egg", () -> new ForgeSpawnEggItem(InfectionmodModEntities.PRISONER_ZOMBIE, -3368704, -13395712, new Item.Properties()));
    public static final RegistryObject<Item> WORKER_ZOMBIE_SPAWN_EGG = REGISTRY.register("worker_zombie_spawn_egg", () -> new ForgeSpawnEggItem(InfectionmodModEntities.WORKER_ZOMBIE, -3407872, -13382656, new Item.Properties()));
    public static final RegistryObject<Item> USELESS_SWORD = REGISTRY.register("useless_sword", UselessSwordItem::new);


    public static final RegistryObject<Item> RED_LASER_SWORD = REGISTRY.register("red_laser_sword", RedLaserSwordItem::new);
    public static final RegistryObject<Item> GREEN_LASER_SWORD = REGISTRY.register("green_laser_sword", GreenLaserSwordItem::new);
    public static final RegistryObject<Item> BLUE_LASER_SWORD = REGISTRY.register("blue_laser_sword", BlueLaserSwordItem::new);
    public static final RegistryObject<Item> PURPLE_LASER_SWORD = REGISTRY.register("purple_laser_sword", PurpleLaserSwordItem::new);
    public static final RegistryObject<Item> KATANA = REGISTRY.register("katana", KatanaItem::new);
    public static final RegistryObject<Item> KATANA_BASE = REGISTRY.register("katana_base", KatanaBaseItem::new);
    public static final RegistryObject<Item> KATANA_BLADE = REGISTRY.register("katana_blade", KatanaBladeItem::new);

    public static final RegistryObject<Item> BAZOOKA_BOX = REGISTRY.register("bazooka_box", BazookaBoxItem::new);
    public static final RegistryObject<Item> BAZOOKA_BASE = REGISTRY.register("bazooka_base", BazookaBaseItem::new);
    public static final RegistryObject<Item> BAZOOKA_HANDLE = REGISTRY.register("bazooka_handle", BazookaHandleItem::new);
    public static final RegistryObject<Item> FLAME_BASE = REGISTRY.register("flame_base", FlameBaseItem::new);
    public static final RegistryObject<Item> FLAME_FLINT = REGISTRY.register("flame_flint", FlameFlintItem::new);

    public static final RegistryObject<Item> IRON_UPGRADE = REGISTRY.register("iron_upgrade", IronUpgradeItem::new);
    public static final RegistryObject<Item> GOLD_UPGRADE = REGISTRY.register("gold_upgrade", GoldUpgradeItem::new);
    public static final RegistryObject<Item> DIAMOND_UPGRADE = REGISTRY.register("diamond_upgrade", DiamondUpgradeItem::new);

    /**
     * Block items need not be grouped together: wherever block(...) appears, the entry is
     * registered the same way as the block items above.
     */
    public static final RegistryObject<Item> FIRST_AID_BOX = block(InfectionmodModBlocks.FIRST_AID_BOX);
    public static final RegistryObject<Item> FLAMETHROWER = REGISTRY.register("flamethrower", FlamethrowerItem::new);
    public static final RegistryObject<Item> BAZOOKA = REGISTRY.register("bazooka", BazookaItem::new);

    public static final RegistryObject<Item> ZINC_ORE = block(InfectionmodModBlocks.ZINC_ORE);
    public static final RegistryObject<Item> ZINC_INGOT = REGISTRY.register("zinc_ingot", ZincIngotItem::new);


    /**
     * Turns a block handle into an item registration named from the block's id through m_135815_.
     * block.get() is called inside the supplier and not here, because blocks do not exist yet when
     * this class initializes. Forge fills the block registry before the item registry, so the
     * block is present by the time the supplier runs. Each call creates a fresh default
     * Item.Properties.
     */
    private static RegistryObject<Item> block(RegistryObject<Block> block) {
        return REGISTRY.register(block.getId().m_135815_(),
                () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * Same as block, but builds a DoubleHighBlockItem. A door passed to block would get a plain
     * BlockItem without the two-block placement.
     */
    private static RegistryObject<Item> doubleBlock(RegistryObject<Block> block) {
        return REGISTRY.register(block.getId().m_135815_(),
                () -> new DoubleHighBlockItem(block.get(), new Item.Properties()));
    }
}
