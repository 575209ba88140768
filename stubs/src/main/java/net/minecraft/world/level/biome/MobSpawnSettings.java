// Part of the stand-in for Minecraft.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class MobSpawnSettings {
    public record SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
    }

    public final Map<MobCategory, List<SpawnerData>> spawners = new EnumMap<>(MobCategory.class);

    private MobSpawnSettings() {
    }

    public static class Builder {
        private final MobSpawnSettings settings;

        public Builder() {
            this(new MobSpawnSettings());
        }

        public Builder(MobSpawnSettings settings) {
            this.settings = settings;
        }

        public List<SpawnerData> getSpawner(MobCategory category) {
            return settings.spawners.computeIfAbsent(category, c -> new ArrayList<>());
        }

        /**
         * Returns the same mutable settings rather than an immutable copy, as the game does.
         */
        public MobSpawnSettings m_48381_() {
            return settings;
        }
    }
}
