// Part of the stand-in for Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, s -> true, null);

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    /**
     * Takes the first usable child that parses, with no backtracking and no redirects, unlike
     * Brigadier, which parses every usable child and keeps the best result.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source, input);
        CommandNode<S> node = root;
        int pos = 0;
        while (true) {
            while (pos < input.length() && input.charAt(pos) == ' ')
                pos++;
            if (pos >= input.length())
                break;
            int space = input.indexOf(' ', pos), end = space < 0 ? input.length() : space;
            CommandNode<S> next = null;
            CommandSyntaxException error = null;
            for (CommandNode<S> child : node.getChildren()) {
                if (!child.canUse(source))
                    continue;
                int stop = child.isGreedy() ? input.length() : end;
                try {
                    if (child.parse(input.substring(pos, stop), context)) {
                        next = child;
                        pos = stop;
                        break;
                    }
                } catch (CommandSyntaxException e) {
                    if (error == null)
                        error = e;
                }
            }
            if (next == null)
                throw error != null ? error : new CommandSyntaxException("Unknown or incomplete command: " + input);
            node = next;
        }
        if (node.getCommand() == null)
            throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.getCommand().run(context);
    }
}
