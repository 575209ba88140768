/*
 * Registers the mod's radiated_plains biome and three tree decorator types on the mod bus, and
 * queues RadiatedPlainsBiome.init during common setup. On the Forge bus, BiomeInjector adds the
 * biome with its climate point to the server's multi-noise biome source as the server is about to
 * start.
 */
package net.telrodor.infectionmod.init;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.telrodor.infectionmod.world.biome.RadiatedPlainsBiome;
import net.telrodor.infectionmod.world.features.treedecorators.RadiatedPlainsFruitDecorator;
import net.telrodor.infectionmod.world.features.treedecorators.RadiatedPlainsLeaveDecorator;
import net.telrodor.infectionmod.world.features.treedecorators.RadiatedPlainsTrunkDecorator;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class InfectionmodModBiomes {
    public static final DeferredRegister<Biome> REGISTRY = DeferredRegister.create(ForgeRegistries.BIOMES, "infectionmod");
    /**
     * The supplier runs when the biome registry is filled, not when this class loads.
     */
    public static final RegistryObject<Biome> RADIATED_PLAINS = REGISTRY.register("radiated_plains", RadiatedPlainsBiome::createBiome);

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // enqueueWork runs RadiatedPlainsBiome.init on the main thread after the parallel setup
        // work.
        event.enqueueWork(RadiatedPlainsBiome::init);
    }

    @SubscribeEvent
    public static void registerTreeDecorators(RegistryEvent.Register<TreeDecoratorType<?>> event) {
        // Each type is named before the single registerAll call registers all three.
        event.getRegistry().registerAll(RadiatedPlainsLeaveDecorator.TYPE.setRegistryName("radiated_plains_leave_decorator"),
                RadiatedPlainsTrunkDecorator.TYPE.setRegistryName("radiated_plains_trunk_decorator"), RadiatedPlainsFruitDecorator.TYPE.setRegistryName("radiated_plains_fruit_decorator"));
    }

    @Mod.EventBusSubscriber
    public static class BiomeInjector {
        @SubscribeEvent
        public static void onServerAboutToStart(ServerAboutToStartEvent event) {
            ChunkGenerator chunkGenerator = event.getServer().m_129783_().m_7726_().m_8481_();
            // Any other kind of biome source is left untouched, and this injector then adds
            // nothing.
            if (chunkGenerator.m_62218_() instanceof MultiNoiseBiomeSource noiseSource) {
                Pair<Climate.ParameterPoint, Holder<Biome>> point = new Pair<>(RadiatedPlainsBiome.PARAMETER_POINT,
                        event.getServer().m_206579_().m_175515_(Registry.f_122885_).m_206081_(ResourceKey.m_135785_(Registry.f_122885_, RADIATED_PLAINS.getId())));
                // The existing pairs are copied into a new list that can grow; a source with N
                // pairs is replaced by one with N + 1.
                List<Pair<Climate.ParameterPoint, Holder<Biome>>> parameters = new ArrayList<>(noiseSource.f_48435_.m_186850_());
                // A world started again keeps the source it saved, which already holds the point.
                if (!parameters.contains(point)) {
                    parameters.add(point);
                    // Both fields get the same new source, and the old source object is left
                    // unchanged.
                    chunkGenerator.f_62137_ = chunkGenerator.f_62138_ = new MultiNoiseBiomeSource(new Climate.ParameterList<>(parameters));
                }
            }
        }
    }
}
