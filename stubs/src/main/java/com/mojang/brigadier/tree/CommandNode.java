// Part of the stand-in for Brigadier.
package com.mojang.brigadier.tree;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandNode<S> {
    private final String name;
    private final ArgumentType<?> type;
    private final Predicate<S> requirement;
    private final Command<S> command;
    private final List<CommandNode<S>> children = new ArrayList<>();

    public CommandNode(String name, ArgumentType<?> type, Predicate<S> requirement, Command<S> command) {
        this.name = name;
        this.type = type;
        this.requirement = requirement;
        this.command = command;
    }

    public Command<S> getCommand() {
        return command;
    }

    public List<CommandNode<S>> getChildren() {
        return children;
    }

    public void addChild(CommandNode<S> node) {
        // Replaces a child with the same name, while Brigadier merges the new node's command and
        // children into the existing one.
        children.removeIf(c -> c.name.equals(node.name));
        children.add(node);
    }

    public boolean canUse(S source) {
        return requirement.test(source);
    }

    public boolean isGreedy() {
        return type != null && type.greedy();
    }

    public boolean parse(String token, CommandContext<S> context) throws CommandSyntaxException {
        if (type == null)
            return token.equals(name);
        context.putArgument(name, type.parse(token));
        return true;
    }
}
