package net.telrodor.infectionmod.init;

import com.mojang.datafixers.util.Pair;

import net.telrodor.infectionmod.world.biome.RadiatedPlainsBiome;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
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
    public static final RegistryObject<Biome> RADIATED_PLAINS = REGISTRY.register("radiated_plains", RadiatedPlainsBiome::createBiome);

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        event.enqueueWork(RadiatedPlainsBiome::init);
    }

    @Mod.EventBusSubscriber
    public static class BiomeInjector {
        @SubscribeEvent
        public static void onServerAboutToStart(ServerAboutToStartEvent event) {
            if (event.getServer().m_129783_().m_7726_().m_8481_().m_62218_() instanceof MultiNoiseBiomeSource noiseSource)
                noiseSource.f_48435_.m_186850_().add(new Pair<>(RadiatedPlainsBiome.PARAMETER_POINT, Holder.m_205709_(RADIATED_PLAINS.get())));
        }
    }
}
