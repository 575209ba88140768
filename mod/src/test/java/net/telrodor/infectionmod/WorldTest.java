/*
 * Tests world generation in three parts: which biomes list each structure, how each structure
 * places its template and what stops it, and the radiated plains biome's features, tree
 * decorators, dictionary types and climate point. The helper place() sets a surface block at
 * 5,70,7, forces each bounded random draw to one roll, and calls the feature with origin 5,0,7.
 * Template placements are read back from StructureTemplate.PLACED, which must be cleared before
 * each read. The last test posts ServerAboutToStartEvent and compares the overworld biome source
 * with a fresh vanilla list that has the radiated plains point appended.
 */
package net.telrodor.infectionmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Stream;

import com.mojang.datafixers.util.Pair;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.telrodor.infectionmod.init.InfectionmodModBiomes;
import net.telrodor.infectionmod.world.biome.RadiatedPlainsBiome;
import net.telrodor.infectionmod.world.features.treedecorators.*;
import org.junit.jupiter.api.Test;
import standin.Host;

/** The structures are added to their biomes and placed; the radiated plains biome. */
class WorldTest extends HostTest {
    /**
     * One biome set shared by the four radiated structures.
     */
    private static final Set<String> RADIATED = Set.of("infectionmod:radiated_plains");
    private static final List<String> FEATURES = List.of("old_mine", "the_lab", "oak_farm", "spruce_farm", "jungle_farm",
            "radiated_lab", "underground_lab", "bunker_labs", "radiated_house");

    /**
     * Returns an empty list when a biome has no features for the step, so that case reads as
     * absent instead of failing on null.
     */
    private static List<Holder<PlacedFeature>> features(String biome, GenerationStep.Decoration step) {
        return ForgeRegistries.BIOMES.getValue(new ResourceLocation(biome)).generation.features.getOrDefault(step, List.of());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static boolean place(String name, ServerLevel level, Block surface, int roll) {
        level.m_46597_(new BlockPos(5, 70, 7), surface.m_49966_());
        // Only nextInt(int) is overridden: each call returns roll capped at bound - 1, so roll 0
        // always takes the lowest choice and Integer.MAX_VALUE the highest, for example 99 when
        // the bound is 100.
        Random random = new Random() {
            @Override
            public int nextInt(int bound) {
                return Math.min(roll, bound - 1);
            }
        };
        // The raw cast lets one call pass the same context to a feature of any configuration type;
        // the result is the feature's own success flag.
        return ((Feature) ForgeRegistries.FEATURES.getValue(new ResourceLocation("infectionmod", name))).m_142674_(new FeaturePlaceContext(level, random, new BlockPos(5, 0, 7)));
    }

    @Test
    void eachStructureIsInItsBiomesAndPlacedAtItsDepth() {
        // The structures old_mine and the_lab have no entry here, so they are expected in every
        // biome; each other structure is expected only in the biomes listed for it.
        Map<String, Set<String>> biomes = Map.of("oak_farm", Set.of("minecraft:forest", "minecraft:plains", "minecraft:flower_forest"),
                "spruce_farm", Set.of("minecraft:taiga", "minecraft:snowy_taiga", "minecraft:old_growth_spruce_taiga"),
                "jungle_farm", Set.of("minecraft:jungle", "minecraft:bamboo_jungle"),
                "radiated_lab", RADIATED, "underground_lab", RADIATED, "bunker_labs", RADIATED, "radiated_house", RADIATED);
        // Sets the depth below the surface block at y 70, with 3 for any unlisted structure;
        // underground_lab lands at 59, old_mine at 66 and the rest at 67.
        Map<String, Integer> depth = Map.of("old_mine", 4, "underground_lab", 11);
        for (String name : FEATURES) {
            Holder<PlacedFeature> placed = PlacementUtils.PLACED.get(new ResourceLocation("infectionmod", name));
            // Every registered biome is checked both ways: a listed biome must contain the placed
            // feature, and every other biome must not.
            for (ResourceLocation biome : ForgeRegistries.BIOMES.getKeys())
                assertEquals(!biomes.containsKey(name) || biomes.get(name).contains(biome.toString()),
                        features(biome.toString(), GenerationStep.Decoration.SURFACE_STRUCTURES).contains(placed), name + " in " + biome);
            // PLACED keeps adding up across placements, so it is cleared here; otherwise index 0
            // would hold an earlier structure's template.
            StructureTemplate.PLACED.clear();
            assertTrue(place(name, Host.overworld, Blocks.f_50440_, 0), name);
            StructureTemplate.Placement placement = StructureTemplate.PLACED.get(0);
            assertEquals(new ResourceLocation("infectionmod", name), placement.template());
            assertEquals(new BlockPos(5, 70 - depth.getOrDefault(name, 3), 7), placement.pos(), name);
        }
    }

    @Test
    void structuresNeedTheirRollTheirSurfaceAndTheOverworld() {
        ServerLevel nether = new ServerLevel(Host.server, ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("the_nether")));
        for (String name : FEATURES) {
            // The highest roll must fail every structure, and so must a level keyed the_nether
            // even with roll 0.
            assertFalse(place(name, Host.overworld, Blocks.f_50440_, Integer.MAX_VALUE), name);
            assertFalse(place(name, nether, Blocks.f_50440_, 0), name);
        }
        // With the other surface block, old_mine is expected to fail while the_lab still places.
        assertFalse(place("old_mine", Host.overworld, Blocks.f_50069_, 0));
        assertTrue(place("the_lab", Host.overworld, Blocks.f_50069_, 0));
    }

    @Test
    void radiatedPlainsHasItsFeaturesTypesAndClimate() throws Exception {
        Biome biome = InfectionmodModBiomes.RADIATED_PLAINS.get();
        assertEquals(biome, ForgeRegistries.BIOMES.getValue(new ResourceLocation("infectionmod:radiated_plains")));
        List<Holder<PlacedFeature>> plants = features("infectionmod:radiated_plains", GenerationStep.Decoration.VEGETAL_DECORATION);
        for (String name : List.of("tree", "grass", "brown_mushroom", "red_mushroom", "disk_sand", "disk_gravel"))
            assertTrue(plants.contains(PlacementUtils.PLACED.get(new ResourceLocation("infectionmod", name + "_radiated_plains"))), name);
        // Reaches the tree configuration through the placed feature's holder and then the
        // configured feature's holder.
        TreeConfiguration tree = (TreeConfiguration) PlacementUtils.PLACED.get(new ResourceLocation("infectionmod:tree_radiated_plains"))
                .m_203334_().feature().m_203334_().config();
        // The order is fixed as leave, trunk and then fruit, because the loop below matches
        // decorators to type names by index.
        assertEquals(List.of(RadiatedPlainsLeaveDecorator.INSTANCE, RadiatedPlainsTrunkDecorator.INSTANCE, RadiatedPlainsFruitDecorator.INSTANCE), tree.decorators());
        // The type method is called by reflection after setAccessible; each decorator must return
        // the very instance registered under its name.
        Method type = TreeDecorator.class.getDeclaredMethod("m_6663_");
        type.setAccessible(true);
        for (int i = 0; i < 3; i++)
            assertSame(ForgeRegistries.TREE_DECORATOR_TYPES.getValue(new ResourceLocation("infectionmod", "radiated_plains_" + List.of("leave", "trunk", "fruit").get(i) + "_decorator")), type.invoke(tree.decorators().get(i)));
        assertEquals(Set.of(BiomeDictionary.Type.OVERWORLD, BiomeDictionary.Type.DRY),
                BiomeDictionary.getTypes(ResourceKey.m_135785_(Registry.f_122885_, new ResourceLocation("infectionmod:radiated_plains"))));
        // The baseline is taken from a new overworld ServerLevel before the event, so it holds
        // only the vanilla parameter pairs.
        List<Pair<Climate.ParameterPoint, Holder<Biome>>> vanilla = ((MultiNoiseBiomeSource) new ServerLevel(Host.server, Level.f_46428_).m_7726_().m_8481_().m_62218_()).f_48435_.m_186850_();
        MinecraftForge.EVENT_BUS.post(new ServerAboutToStartEvent(Host.server)); // the saved world started again
        ChunkGenerator generator = Host.overworld.m_7726_().m_8481_();
        // After the event, both biome source fields of the generator must be the same object.
        assertSame(generator.f_62137_, generator.f_62138_);
        // The expected list is the vanilla pairs in their original order plus exactly one radiated
        // plains pair at the end, so a missing pair, a duplicate or an insert elsewhere fails.
        assertEquals(Stream.concat(vanilla.stream(), Stream.of(new Pair<>(RadiatedPlainsBiome.PARAMETER_POINT, Host.server.m_206579_().m_175515_(Registry.f_122885_)
                .m_206081_(ResourceKey.m_135785_(Registry.f_122885_, new ResourceLocation("infectionmod:radiated_plains")))))).toList(), ((MultiNoiseBiomeSource) generator.f_62137_).f_48435_.m_186850_());
    }
}
