/*
 * Declares a Forge config spec with two sections: difficulty toggles (food infection, food
 * reduction, hard mode) and a HUD position string. The static block creates each ConfigValue
 * inside its pushed section and builds SPEC last, so every field is bound to the spec before
 * anything reads it.
 */
package net.telrodor.infectionmod;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ConfigConfiguration {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.ConfigValue<Boolean> FOOD_INFECTION;
    public static final ForgeConfigSpec.ConfigValue<Boolean> FOOD_REDUCE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> HARD_MODE;
    public static final ForgeConfigSpec.ConfigValue<String> HUD_POS;

    static {
        BUILDER.push("Radiated Infection Difficulty");
        FOOD_INFECTION = BUILDER.comment("Should use food infection? Default True").define("Food Infection", true);
        FOOD_REDUCE = BUILDER.comment("Should reduce infection from golden food and Honey Bottle? Default True").define("Food Reduce", true);
        HARD_MODE = BUILDER.comment("Should enable Hard Mode? Infection growth 2x. Default False").define("Hard Mode", false);
        BUILDER.pop();
        BUILDER.push("Radiated Infection HUD");
        // Stored as a free string with no allowed-value check; the HUD overlay compares it against
        // five exact names, and any other value matches none of them, so no readout is drawn.
        HUD_POS = BUILDER.comment("Change Infection HUD position: bottom-left, old, bottom-right, top-left, top-right. Default is bottom-left").define("HUD Position", "bottom-left");
        BUILDER.pop();
        // build() runs after the final pop so both sections are closed before the spec is fixed.
        SPEC = BUILDER.build();
    }
}
