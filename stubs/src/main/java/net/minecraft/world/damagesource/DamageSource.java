// Part of the stand-in for Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSource {
    public static final DamageSource f_19306_ = new DamageSource("lightningBolt");
    public static final DamageSource f_19312_ = new DamageSource("drown");
    public static final DamageSource f_19314_ = new DamageSource("cactus");
    public static final DamageSource f_19315_ = new DamageSource("fall");
    public static final DamageSource f_19318_ = new DamageSource("generic");
    public static final DamageSource f_19320_ = new DamageSource("wither");
    public final String f_19326_;
    private final Entity direct, causing;
    /**
     * Only the explosion flag is tracked; Minecraft's damage sources also carry others, such as
     * armor bypass and fire.
     */
    private boolean explosion;

    public DamageSource(String msgId) {
        this(msgId, null, null);
    }

    public DamageSource(String msgId, Entity direct, Entity causing) {
        this.f_19326_ = msgId;
        this.direct = direct;
        this.causing = causing;
    }

    public static DamageSource m_19370_(LivingEntity mob) {
        return new DamageSource("mob", mob, mob);
    }

    public static DamageSource m_19344_(Player player) {
        return new DamageSource("player", player, player);
    }

    public static DamageSource m_19346_(Entity arrow, Entity owner) {
        return new DamageSource("arrow", arrow, owner);
    }

    public static DamageSource m_19373_(Entity cause) {
        DamageSource source = new DamageSource("explosion", cause, cause);
        source.explosion = true;
        return source;
    }

    public Entity m_7640_() {
        return direct;
    }

    public Entity m_7639_() {
        return causing;
    }

    public String m_19385_() {
        return f_19326_;
    }

    public boolean m_19372_() {
        return explosion;
    }
}
