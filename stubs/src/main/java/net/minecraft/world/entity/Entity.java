// Part of the stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity extends net.minecraft.entity.Entity {
    private final EntityType<?> type;
    public Level f_19853_;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private boolean removed, capsValid = true;
    private int fireTicks;
    public int f_19797_;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    private final CompoundTag persistentData = new CompoundTag();
    public final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities.putAll(event.getCapabilities());
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (!capsValid)
            return LazyOptional.empty();
        for (ICapabilityProvider provider : capabilities.values()) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent())
                return found;
        }
        return LazyOptional.empty();
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap) {
        return getCapability(cap, null);
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public BlockPos m_142538_() {
        return new BlockPos(x, y, z);
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_5618_(float rot) {
    }

    public void m_5616_(float rot) {
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        deltaMovement = motion;
    }

    public void m_20334_(double x, double y, double z) {
        m_20256_(new Vec3(x, y, z));
    }

    public Direction m_6350_() {
        return Direction.m_122364_(yRot);
    }

    public float m_20205_() {
        return type.f_20536_;
    }

    public double m_20270_(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public void m_5993_(Entity killed, int score, DamageSource source) {
    }

    public void m_6123_(Player player) {
    }

    protected void m_7355_(BlockPos pos, BlockState state) {
    }

    /**
     * Plays at the block position and skips the silent check Minecraft makes.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        f_19853_.m_5594_(null, m_142538_(), sound, SoundSource.NEUTRAL, volume, pitch);
    }

    /**
     * Returns null, while Minecraft's Entity declares this abstract.
     */
    public Packet<?> m_5654_() {
        return null;
    }

    /**
     * Only counts ticks and burns down fire; Minecraft's tick also moves the entity and deals fire
     * damage.
     */
    public void m_8119_() {
        f_19797_++;
        if (fireTicks > 0)
            fireTicks--;
    }

    /**
     * Ignores fire protection, which Minecraft applies to living entities.
     */
    public void m_20254_(int seconds) {
        fireTicks = Math.max(fireTicks, seconds * 20);
    }

    public boolean m_6060_() {
        return fireTicks > 0 && !type.m_20672_();
    }

    public void m_146870_() {
        removed = true;
        invalidateCaps();
    }

    public void invalidateCaps() {
        capsValid = false;
    }

    public void reviveCaps() {
        capsValid = true;
    }

    public boolean m_146910_() {
        return removed;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public boolean m_20160_() {
        return !passengers.isEmpty();
    }

    /**
     * Neither leaves a previous vehicle nor checks whether riding is allowed, as Minecraft does.
     */
    public boolean m_20329_(Entity mount) {
        vehicle = mount;
        mount.passengers.add(this);
        return true;
    }

    public void m_8127_() {
        if (vehicle != null)
            vehicle.passengers.remove(this);
        vehicle = null;
    }
}
