// Part of the stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.registries.ForgeRegistries;

public class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("overworld"));

    public record Sound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public record Particles(ParticleOptions type, double x, double y, double z, int count) {
    }

    public final boolean f_46443_;
    private final ResourceKey<Level> dimension;
    private final Random random = new Random();
    public Map<BlockPos, BlockState> blocks = new HashMap<>();
    public Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particles> particles = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public Function<BlockPos, Biome> biomes = pos -> ForgeRegistries.BIOMES.getValue(new ResourceLocation("plains"));
    public Function<BlockPos, Integer> light;
    public Difficulty difficulty = Difficulty.NORMAL;
    public long dayTime = 1000;

    public Level(ResourceKey<Level> dimension, boolean clientSide) {
        this.dimension = dimension;
        this.f_46443_ = clientSide;
    }

    @Override
    public boolean m_5776_() {
        return f_46443_;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    /**
     * Always null here; in the game a server-side level returns its server.
     */
    public MinecraftServer m_142572_() {
        return null;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (!f_46443_)
            old.m_60734_().m_6810_(old, this, pos, state, false);
        blockEntities.remove(pos);
        if (state.m_60795_())
            blocks.remove(pos);
        else
            blocks.put(pos, state);
        if (state.m_60734_() instanceof EntityBlock entityBlock) {
            BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
            if (blockEntity != null) {
                blockEntity.m_142339_(this);
                blockEntities.put(pos, blockEntity);
            }
        }
        if ((flags & 2) != 0)
            m_7260_(pos, old, state, flags);
        return true;
    }

    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    @Override
    public boolean m_7967_(Entity entity) {
        entity.f_19853_ = this;
        return entities.add(entity);
    }

    public List<Entity> entitiesNear(Entity from, double range) {
        return entities.stream().filter(e -> e != from && e.m_6084_() && e.m_20270_(from) <= range + e.m_20205_()).toList();
    }

    @Override
    public Holder<Biome> m_204166_(BlockPos pos) {
        return Holder.m_205709_(biomes.apply(pos));
    }

    /**
     * Scans the stored blocks in the column and ignores the heightmap type, giving -64 for an
     * empty column; the game reads the chunk's heightmap of that type.
     */
    @Override
    public int m_6924_(Heightmap.Types type, int x, int z) {
        int top = -64;
        for (BlockPos pos : blocks.keySet())
            if (pos.m_123341_() == x && pos.m_123343_() == z)
                top = Math.max(top, pos.m_123342_() + 1);
        return top;
    }

    @Override
    public Random m_5822_() {
        return random;
    }

    @Override
    public Difficulty m_46791_() {
        return difficulty;
    }

    /**
     * Built from difficulty alone; the game also weighs day time, moon phase and how long the
     * chunk was inhabited.
     */
    @Override
    public DifficultyInstance m_6436_(BlockPos pos) {
        return new DifficultyInstance(difficulty);
    }

    /**
     * Any stored block above, even glass, hides the sky here; the game checks sky light instead.
     */
    @Override
    public boolean m_46861_(BlockPos pos) {
        for (BlockPos other : blocks.keySet())
            if (other.m_123341_() == pos.m_123341_() && other.m_123343_() == pos.m_123343_() && other.m_123342_() > pos.m_123342_())
                return false;
        return true;
    }

    /**
     * Gives 15 by day, 4 at night and 0 under any block unless light is set; the game combines sky
     * and block light.
     */
    @Override
    public int m_46803_(BlockPos pos) {
        if (light != null)
            return light.apply(pos);
        return m_46861_(pos) ? (m_46461_() ? 15 : 4) : 0;
    }

    public boolean m_46461_() {
        return dayTime % 24000 < 13000;
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch));
    }

    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        sounds.add(new Sound(null, x, y, z, sound, source, volume, pitch));
    }

    public Explosion m_46511_(Entity source, double x, double y, double z, float radius, Explosion.BlockInteraction interaction) {
        Explosion explosion = new Explosion(this, source, x, y, z, radius, interaction);
        explosion.m_46061_();
        explosions.add(explosion);
        return explosion;
    }

    @SuppressWarnings("unchecked")
    public void tick() {
        for (Entity entity : new ArrayList<>(entities))
            if (!entity.m_146910_())
                entity.m_8119_();
        entities.removeIf(Entity::m_146910_);
        for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
            BlockState state = blockEntity.m_58900_();
            BlockEntityTicker<BlockEntity> ticker = state.m_60734_() instanceof EntityBlock entityBlock
                    ? entityBlock.m_142354_(this, state, (net.minecraft.world.level.block.entity.BlockEntityType<BlockEntity>) blockEntity.m_58903_()) : null;
            if (ticker != null)
                ticker.m_155252_(this, blockEntity.m_58899_(), state, blockEntity);
        }
    }
}
