// Part of the stand-in for Minecraft.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void m_5602_(Entity owner) {
        this.owner = owner;
    }

    public Entity m_37282_() {
        return owner;
    }

    /**
     * Ignores inaccuracy and sets no rotation, unlike Minecraft; a zero vector gives NaN here
     * rather than zero motion.
     */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        m_20334_(x / length * velocity, y / length * velocity, z / length * velocity);
    }

    /**
     * Adds none of the shooter's own motion, unlike Minecraft.
     */
    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double f = Math.PI / 180;
        m_6686_(-Math.sin(yRot * f) * Math.cos(xRot * f), -Math.sin((xRot + roll) * f), Math.cos(yRot * f) * Math.cos(xRot * f), velocity, inaccuracy);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 motion = m_20184_();
        int steps = Math.max(1, (int) Math.ceil(Math.sqrt(motion.m_82556_())));
        for (int i = 0; i < steps; i++) {
            m_6034_(m_20185_() + motion.f_82479_ / steps, m_20186_() + motion.f_82480_ / steps, m_20189_() + motion.f_82481_ / steps);
            for (Entity other : f_19853_.entitiesNear(this, 1.0)) {
                if (other != owner) {
                    m_6532_(new EntityHitResult(other));
                    return;
                }
            }
            BlockPos pos = m_142538_();
            if (!f_19853_.m_8055_(pos).m_60795_()) {
                m_6532_(new BlockHitResult(m_20182_(), m_6350_(), pos, false));
                return;
            }
        }
    }

    protected void m_6532_(HitResult result) {
        if (result instanceof EntityHitResult hit)
            m_5790_(hit);
        else if (result instanceof BlockHitResult hit)
            m_8060_(hit);
    }

    protected void m_5790_(EntityHitResult result) {
    }

    protected void m_8060_(BlockHitResult result) {
    }
}
