/*
 * Declares the mod's Forge config spec. A static block defines the Difficulty keys Hardmode,
 * FoodInfect and FoodReduce and the HUD key HudPosition, then builds SPEC from them.
 */
package net.telrodor.infectionmod.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Boolean> HARD_MODE;
	public static final ForgeConfigSpec.ConfigValue<Boolean> FOOD_INFECTION;
	public static final ForgeConfigSpec.ConfigValue<Boolean> FOOD_REDUCE;
	public static final ForgeConfigSpec.ConfigValue<String> HUD_POS;
	static {
		// push nests the following keys under a section until the matching pop, so each define
		// must sit between its own section's push and pop.
		BUILDER.push("Difficulty");
		HARD_MODE = BUILDER.comment("Should use Hardmode? If `true`, enables Hardmode that do 2x growth rate of infection from all sources in Mod. Set `false` to Normal").define("Hardmode", false);
		FOOD_INFECTION = BUILDER.comment("Should use food infection? True = yes, False = no").define("FoodInfect", true);
		FOOD_REDUCE = BUILDER.comment("Should reduce infection from golden food and Honey Bottle? True = yes, False = no").define("FoodReduce", true);
		BUILDER.pop();
		BUILDER.push("HUD");
		// define with a string default only fixes the type, so any string is accepted here, not
		// just the listed positions.
		HUD_POS = BUILDER.comment("Position of infection HUD %. There are now : bottom-left, bottom-right, top-left, top-right, old. Default: bottom-left. `old` makes it bottom-left but without margin like was below patch 1.3").define("HudPosition", "bottom-left");
		BUILDER.pop();
		// build has to come after every define, because keys defined after it would not be part of
		// SPEC.
		SPEC = BUILDER.build();
	}
}
