// Small working replacement for Mojang's Brigadier: a node of the command tree (literal when type is null).
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

public class CommandNode<S> {
    public final String name;
    public final ArgumentType<?> type;
    public final Predicate<S> requirement;
    public final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    public Command<S> command;

    public CommandNode(String name, ArgumentType<?> type, Command<S> command, Predicate<S> requirement) {
        this.name = name;
        this.type = type;
        this.command = command;
        this.requirement = requirement;
    }

    // A second registration of the same name merges into the first, as in Brigadier.
    public void addChild(CommandNode<S> node) {
        CommandNode<S> old = children.putIfAbsent(node.name, node);
        if (old != null) {
            if (node.command != null)
                old.command = node.command;
            node.children.values().forEach(old::addChild);
        }
    }
}
