// Part of the stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Mob;

public class BreakDoorGoal extends Goal {
    public final Predicate<Difficulty> f_25087_;

    /**
     * The mob argument is ignored in this stub, unlike Minecraft, whose goal keeps the mob it acts
     * on.
     */
    public BreakDoorGoal(Mob mob, Predicate<Difficulty> validDifficulties) {
        this.f_25087_ = validDifficulties;
    }
}
