/*
 * Queues every item of the mod on one DeferredRegister. These are plain items built by no-argument
 * constructors, four chemical armour pieces, block items whose ids come from
 * InfectionmodModBlocks, one double-high block item and six spawn eggs tied to
 * InfectionmodModEntities. No item is built when this class loads. Each supplier runs when the
 * item registry event fires, which needs REGISTRY to be attached to the mod event bus. Block items
 * and eggs read the block and entity RegistryObjects, but only inside their suppliers, so the
 * block and entity registers must be attached too, or those suppliers fail when the items are
 * built.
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
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Item registrations under the "infectionmod" namespace. As with the other registers, each
 * supplier runs only when the item registry event fires.
 */
public class InfectionmodModItems {
    /**
     * Uses the same namespace as the block register, so a block item's full id matches its block's
     * full id. DeferredRegister rejects a name it already holds, so every name here, including
     * names taken from blocks, must be unique among this class's entries.
     */
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
            "infectionmod");
    /**
     * Plain items pass nothing in, so any tab, stack size or other property they have is set
     * inside their own class, not here.
     */
    public static final RegistryObject<Item> SYRINGE = REGISTRY.register("syringe", () -> new SyringeItem());
    public static final RegistryObject<Item> SYRINGE_BLOOD = REGISTRY.register("syringe_blood",
            () -> new SyringeBloodItem());
    public static final RegistryObject<Item> VACCINE = REGISTRY.register("vaccine",
            () -> new VaccineItem());
    public static final RegistryObject<Item> ADRENALINE = REGISTRY.register("adrenaline",
            () -> new AdrenalineItem());
    public static final RegistryObject<Item> MORPHINE = REGISTRY.register("morphine",
            () -> new MorphineItem());
    public static final RegistryObject<Item> VITAMINS = REGISTRY.register("vitamins",
            () -> new VitaminsItem());
    public static final RegistryObject<Item> COUGH_SYRUP = REGISTRY.register("cough_syrup",
            () -> new CoughSyrupItem());
    public static final RegistryObject<Item> SUSPICIOUS_TINCTURE = REGISTRY.register("suspicious_tincture",
            () -> new SuspiciousTinctureItem());
    public static final RegistryObject<Item> CHEMICALS = REGISTRY.register("chemicals",
            () -> new ChemicalsItem());
    public static final RegistryObject<Item> MILITARY_KIT = REGISTRY.register("military_kit",
            () -> new MilitaryKitItem());
    public static final RegistryObject<Item> INFECTED_SLIME = REGISTRY.register("infected_slime",
            () -> new InfectedSlimeItem());
    public static final RegistryObject<Item> CLOTH = REGISTRY.register("cloth",
            () -> new ClothItem());
    /**
     * Each supplier makes a new instance, and Forge calls it once during registration. Code that
     * needs the item later should call get() on the field rather than construct the class again.
     */
    public static final RegistryObject<Item> TEA_LEAF = REGISTRY.register("tea_leaf",
            () -> new TeaLeafItem());
    /**
     * The chemical armour pieces are nested classes of ChemicalItem, one per equipment slot. Each
     * is registered under its own id.
     */
    public static final RegistryObject<Item> CHEMICAL_HELMET = REGISTRY.register("chemical_helmet",
            () -> new ChemicalItem.Helmet());
    public static final RegistryObject<Item> CHEMICAL_CHESTPLATE = REGISTRY.register("chemical_chestplate",
            () -> new ChemicalItem.Chestplate());
    public static final RegistryObject<Item> CHEMICAL_LEGGINGS = REGISTRY.register("chemical_leggings",
            () -> new ChemicalItem.Leggings());
    public static final RegistryObject<Item> CHEMICAL_BOOTS = REGISTRY.register("chemical_boots",
            () -> new ChemicalItem.Boots());
    /**
     * Block items go through block(), so each item's id is taken from the block's id and the two
     * stay in step.
     */
    public static final RegistryObject<Item> CHAIR = block(InfectionmodModBlocks.CHAIR,
            InfectionmodModTabs.TAB_INFECTION_MOD);
    /**
     * These fields reuse the names of the block fields, such as CHAIR, but hold the item and not
     * the block. Code that places or checks blocks should take them from InfectionmodModBlocks.
     */
    public static final RegistryObject<Item> CHAIR_2 = block(InfectionmodModBlocks.CHAIR_2,
            InfectionmodModTabs.TAB_INFECTION_MOD);
    public static final RegistryObject<Item> TABLE_1 = block(InfectionmodModBlocks.TABLE_1,
            InfectionmodModTabs.TAB_INFECTION_MOD);
    public static final RegistryObject<Item> TABLE_2 = block(InfectionmodModBlocks.TABLE_2,
            InfectionmodModTabs.TAB_INFECTION_MOD);
    public static final RegistryObject<Item> TABLE_DOUBLE_1 = block(InfectionmodModBlocks.TABLE_DOUBLE_1,
            InfectionmodModTabs.TAB_INFECTION_MOD);
    public static final RegistryObject<Item> TABLE_DOUBLE_2 = block(InfectionmodModBlocks.TABLE_DOUBLE_2,
            InfectionmodModTabs.TAB_INFECTION_MOD);
    public static final RegistryObject<Item> CABINET_1 = block(InfectionmodModBlocks.CABINET_1,
            InfectionmodModTabs.TAB_INFECTION_MOD);
    public static final RegistryObject<Item> MONITOR_CHROMA = block(InfectionmodModBlocks.MONITOR_CHROMA,
            InfectionmodModTabs.TAB_INFECTION_MOD);
    public static final RegistryObject<Item> MONITOR_GRAY = block(InfectionmodModBlocks.MONITOR_GRAY,
            InfectionmodModTabs.TAB_INFECTION_MOD);
    public static final RegistryObject<Item> MONITOR_RED = block(InfectionmodModBlocks.MONITOR_RED,
            InfectionmodModTabs.TAB_INFECTION_MOD);
    public static final RegistryObject<Item> MONITOR_WHITE = block(InfectionmodModBlocks.MONITOR_WHITE,
            InfectionmodModTabs.TAB_INFECTION_MOD);
    public static final RegistryObject<Item> CHEMICAL_STATION = block(InfectionmodModBlocks.CHEMICAL_STATION,
            InfectionmodModTabs.TAB_INFECTION_MOD);
    public static final RegistryObject<Item> RADIATED_DIRT = block(InfectionmodModBlocks.RADIATED_DIRT,
            InfectionmodModTabs.TAB_INFECTION_MOD);
    public static final RegistryObject<Item> LAB_BLOCK = block(InfectionmodModBlocks.LAB_BLOCK,
            InfectionmodModTabs.TAB_INFECTION_MOD);
    public static final RegistryObject<Item> CAUTION_BLOCK = block(InfectionmodModBlocks.CAUTION_BLOCK,
            InfectionmodModTabs.TAB_INFECTION_MOD);
    /**
     * Goes through doubleBlock instead of block, so lab_door's item is the vanilla item class for
     * two-block-tall blocks and not a plain BlockItem. Switching it to block() would change how
     * the item places its block.
     */
    public static final RegistryObject<Item> LAB_DOOR = doubleBlock(InfectionmodModBlocks.LAB_DOOR,
            InfectionmodModTabs.TAB_INFECTION_MOD);
    /**
     * The egg takes the RegistryObject rather than get(), so the entity type does not have to
     * exist yet when the item is built. The two ints are the egg's base and spot colours, written
     * as signed ARGB. For example, -16711783 is 0xFF00FF99.
     */
    public static final RegistryObject<Item> INFECTED_ZOMBIE = REGISTRY.register("infected_zombie_spawn_egg",
            () -> new ForgeSpawnEggItem(InfectionmodModEntities.INFECTED_ZOMBIE, -16711783, -16724941,
                    new Item.Properties().m_41491_(InfectionmodModTabs.TAB_INFECTION_MOD)));
    /**
     * These fields share names with the entity fields, but they hold the egg items. Six eggs are
     * registered against seven entity types, and ridable has no egg here. Because each colour has
     * alpha FF, every value is negative; -10027162, for example, is 0xFF66FF66.
     */
    public static final RegistryObject<Item> TOXIC_ZOMBIE = REGISTRY.register("toxic_zombie_spawn_egg",
            () -> new ForgeSpawnEggItem(InfectionmodModEntities.TOXIC_ZOMBIE, -10027162, -16724992,
                    new Item.Properties().m_41491_(InfectionmodModTabs.TAB_INFECTION_MOD)));
    public static final RegistryObject<Item> RADIATED_ZOMBIE = REGISTRY.register("radiated_zombie_spawn_egg",
            () -> new ForgeSpawnEggItem(InfectionmodModEntities.RADIATED_ZOMBIE, -16297462, -14776320,
                    new Item.Properties().m_41491_(InfectionmodModTabs.TAB_INFECTION_MOD)));
    public static final RegistryObject<Item> SCIENTIST_ZOMBIE = REGISTRY.register("scientist_zombie_spawn_egg",
            () -> new ForgeSpawnEggItem(InfectionmodModEntities.SCIENTIST_ZOMBIE, -6684724, -13395712,
                    new Item.Properties().m_41491_(InfectionmodModTabs.TAB_INFECTION_MOD)));
    public static final RegistryObject<Item> PRISONER_ZOMBIE = REGISTRY.register("prisoner_zombie_spawn_egg",
            () -> new ForgeSpawnEggItem(InfectionmodModEntities.PRISONER_ZOMBIE, -3368704, -13395712,
                    new Item.Properties().m_41491_(InfectionmodModTabs.TAB_INFECTION_MOD)));
    public static final RegistryObject<Item> WORKER_ZOMBIE = REGISTRY.register("worker_zombie_spawn_egg",
            () -> new ForgeSpawnEggItem(InfectionmodModEntities.WORKER_ZOMBIE, -3407872, -13382656,
                    new Item.Properties().m_41491_(InfectionmodModTabs.TAB_INFECTION_MOD)));
    /**
     * From here down, the swords, weapon parts and upgrades are plain no-argument items like those
     * above. They differ only by class and id.
     */
    public static final RegistryObject<Item> USELESS_SWORD = REGISTRY.register("useless_sword",
            () -> new UselessSwordItem());
    public static final RegistryObject<Item> RED_LASER_SWORD = REGISTRY.register("red_laser_sword",
            () -> new RedLaserSwordItem());
    public static final RegistryObject<Item> GREEN_LASER_SWORD = REGISTRY.register("green_laser_sword",
            () -> new GreenLaserSwordItem());
    public static final RegistryObject<Item> BLUE_LASER_SWORD = REGISTRY.register("blue_laser_sword",
            () -> new BlueLaserSwordItem());
    public static final RegistryObject<Item> PURPLE_LASER_SWORD = REGISTRY.register("purple_laser_sword",
            () -> new PurpleLaserSwordItem());
    /**
     * The katana and its base and blade are three separate ids, and nothing in this file links
     * them. Any crafting or use relationship between them lives outside these registrations.
     */
    public static final RegistryObject<Item> KATANA = REGISTRY.register("katana",
            () -> new KatanaItem());
    public static final RegistryObject<Item> KATANA_BASE = REGISTRY.register("katana_base",
            () -> new KatanaBaseItem());
    public static final RegistryObject<Item> KATANA_BLADE = REGISTRY.register("katana_blade",
            () -> new KatanaBladeItem());
    public static final RegistryObject<Item> BAZOOKA_BOX = REGISTRY.register("bazooka_box",
            () -> new BazookaBoxItem());
    public static final RegistryObject<Item> BAZOOKA_BASE = REGISTRY.register("bazooka_base",
            () -> new BazookaBaseItem());
    public static final RegistryObject<Item> BAZOOKA_HANDLE = REGISTRY.register("bazooka_handle",
            () -> new BazookaHandleItem());
    public static final RegistryObject<Item> FLAME_BASE = REGISTRY.register("flame_base",
            () -> new FlameBaseItem());
    public static final RegistryObject<Item> FLAME_FLINT = REGISTRY.register("flame_flint",
            () -> new FlameFlintItem());
    /**
     * The three upgrade items are independent entries with their own classes. Their ids are what
     * recipes or other code must use to refer to them.
     */
    public static final RegistryObject<Item> IRON_UPGRADE = REGISTRY.register("iron_upgrade",
            () -> new IronUpgradeItem());
    public static final RegistryObject<Item> GOLD_UPGRADE = REGISTRY.register("gold_upgrade",
            () -> new GoldUpgradeItem());
    public static final RegistryObject<Item> DIAMOND_UPGRADE = REGISTRY.register("diamond_upgrade",
            () -> new DiamondUpgradeItem());
    /**
     * The only block item built with a null tab, so it is added to no creative tab. Its Properties
     * get null passed into the tab setter instead of TAB_INFECTION_MOD.
     */
    public static final RegistryObject<Item> FIRST_AID_BOX = block(InfectionmodModBlocks.FIRST_AID_BOX,
            null);
    public static final RegistryObject<Item> FLAMETHROWER = REGISTRY.register("flamethrower",
            () -> new FlamethrowerItem());
    public static final RegistryObject<Item> BAZOOKA = REGISTRY.register("bazooka",
            () -> new BazookaItem());
    /**
     * Declared after the plain items, out of step with the block order. This is harmless because
     * block.get() runs only in the item event, after every block is registered.
     */
    public static final RegistryObject<Item> ZINC_ORE = block(InfectionmodModBlocks.ZINC_ORE,
            InfectionmodModTabs.TAB_INFECTION_MOD);
    public static final RegistryObject<Item> ZINC_INGOT = REGISTRY.register("zinc_ingot",
            () -> new ZincIngotItem());

    /**
     * getId() is known as soon as the block is queued, so the name can be read now. block.get() is
     * deferred into the supplier and is called only after Forge has registered blocks, which it
     * does before items. Calling get() outside the supplier would fail at class load.
     */
    private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
        // The tab argument is evaluated when a field initialiser calls block(), during class load,
        // and that value is captured by the lambda. The spawn eggs instead read TAB_INFECTION_MOD
        // inside their suppliers, when the registry event fires. So a tab that is still null at
        // class load would leave every block item without a tab, yet would not affect the eggs.
        // Each built item gets its own fresh Properties.
        return REGISTRY.register(block.getId().m_135815_(),
                () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
    }

    /**
     * Mirrors block(): same id rule and same deferred get(), but it builds a DoubleHighBlockItem.
     * Changes to how block() names or configures items must be copied here to keep the two in
     * step.
     */
    private static RegistryObject<Item> doubleBlock(RegistryObject<Block> block, CreativeModeTab tab) {
        // As in block(), the block is fetched only when Forge runs this supplier, and tab was
        // captured when doubleBlock() was called.
        return REGISTRY.register(block.getId().m_135815_(),
                () -> new DoubleHighBlockItem(block.get(), new Item.Properties().m_41491_(tab)));
    }
}
