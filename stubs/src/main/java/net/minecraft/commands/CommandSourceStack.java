// Part of the stand-in for Minecraft.
package net.minecraft.commands;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
    private final ServerLevel level;
    private final Vec3 position;
    private final Entity entity;
    private final int permission;

    public CommandSourceStack(ServerLevel level, Vec3 position, @Nullable Entity entity, int permission) {
        this.level = level;
        this.position = position;
        this.entity = entity;
        this.permission = permission;
    }

    public ServerLevel m_81372_() {
        return level;
    }

    public Vec3 m_81371_() {
        return position;
    }

    @Nullable
    public Entity m_81373_() {
        return entity;
    }

    public boolean m_6761_(int level) {
        return permission >= level;
    }
}
