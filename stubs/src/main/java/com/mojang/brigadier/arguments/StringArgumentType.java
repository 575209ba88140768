// Part of the stand-in for Brigadier.
package com.mojang.brigadier.arguments;

/**
 * Offers only greedyString, unlike Brigadier, which also has word and string.
 */
public class StringArgumentType implements ArgumentType<String> {
    private final boolean greedy;

    private StringArgumentType(boolean greedy) {
        this.greedy = greedy;
    }

    public static StringArgumentType greedyString() {
        return new StringArgumentType(true);
    }

    @Override
    public String parse(String token) {
        return token;
    }

    @Override
    public boolean greedy() {
        return greedy;
    }
}
