// Part of the stand-in for Minecraft and Forge.
package standin;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class WorldgenHost {
    public static final List<String> VANILLA_BIOMES = List.of("plains", "forest", "flower_forest", "taiga", "snowy_taiga",
            "old_growth_spruce_taiga", "jungle", "bamboo_jungle");
    private static boolean loaded;

    public static synchronized void loadBiomes() {
        // Unlike the game, biomes load and BiomeLoadingEvent fires once per process, so later
        // servers keep the first run's changes.
        if (loaded)
            return;
        loaded = true;
        for (String name : VANILLA_BIOMES)
            if (!ForgeRegistries.BIOMES.containsKey(new ResourceLocation(name)))
                ForgeRegistries.BIOMES.register(new Biome.BiomeBuilder().m_47592_().setRegistryName(new ResourceLocation(name)));
        for (Biome biome : List.copyOf(ForgeRegistries.BIOMES.getValues()))
            MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(biome));
    }
}
