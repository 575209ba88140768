// Part of the stand-in for Brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Parses with Double.parseDouble, which accepts forms like 1e5 that Brigadier's StringReader-based
 * parse rejects.
 */
public class DoubleArgumentType implements ArgumentType<Double> {
    private final double min, max;

    private DoubleArgumentType(double min, double max) {
        this.min = min;
        this.max = max;
    }

    public static DoubleArgumentType doubleArg(double min, double max) {
        return new DoubleArgumentType(min, max);
    }

    public static double getDouble(CommandContext<?> context, String name) {
        return context.getArgument(name, Double.class);
    }

    @Override
    public Double parse(String token) throws CommandSyntaxException {
        double v;
        try {
            v = Double.parseDouble(token);
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Expected double, found " + token);
        }
        if (v < min)
            throw new CommandSyntaxException("Double must not be less than " + min + ", found " + v);
        if (v > max)
            throw new CommandSyntaxException("Double must not be more than " + max + ", found " + v);
        return v;
    }
}
