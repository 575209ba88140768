// Part of the stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;

public class Explosion {
    public enum BlockInteraction { NONE, BREAK, DESTROY }

    private final Level level;
    private final Entity source;
    public final double x, y, z;
    public final float radius;
    public final BlockInteraction interaction;

    public Explosion(Level level, Entity source, double x, double y, double z, float radius, BlockInteraction interaction) {
        this.level = level;
        this.source = source;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
        this.interaction = interaction;
    }

    /**
     * Unlike the game, damage here ignores how much of the entity the blast can see, and blocks
     * are cleared in a plain sphere within this call, with no blast resistance, drops or fire.
     */
    public void m_46061_() {
        double reach = radius * 2.0;
        for (Entity entity : level.entities.toArray(new Entity[0])) {
            double dx = entity.m_20185_() - x, dy = entity.m_20186_() - y, dz = entity.m_20189_() - z;
            double impact = 1.0 - Math.sqrt(dx * dx + dy * dy + dz * dz) / reach;
            if (impact > 0 && entity != source)
                entity.m_6469_(DamageSource.m_19373_(source), (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
        }
        if (interaction == BlockInteraction.NONE)
            return;
        BlockPos center = new BlockPos(x, y, z);
        int r = (int) Math.ceil(radius);
        for (int i = -r; i <= r; i++)
            for (int j = -r; j <= r; j++)
                for (int k = -r; k <= r; k++)
                    if (i * i + j * j + k * k <= radius * radius)
                        level.m_7731_(center.m_142082_(i, j, k), Blocks.f_50016_.m_49966_(), 3);
    }
}
