// Small working replacement for Mojang's Brigadier: the command tree; parses and runs one line.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private static final String UNKNOWN = "Unknown or incomplete command, see below for error";
    private final CommandNode<S> root = new CommandNode<>("", null, null, s -> true);

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public CommandNode<S> getRoot() {
        return root;
    }

    // Word by word: a matching literal wins, else the argument children are tried in order.
    // Nodes whose requirement fails are invisible.
    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = root;
        while (reader.canRead()) {
            int start = reader.getCursor();
            CommandNode<S> literal = node.children.get(reader.readUnquotedString());
            List<CommandNode<S>> candidates = literal != null && literal.type == null ? List.of(literal)
                    : node.children.values().stream().filter(c -> c.type != null).toList();
            List<CommandSyntaxException> errors = new ArrayList<>();
            CommandNode<S> next = null;
            // Stops at the first candidate that parses; real Brigadier parses every relevant child
            // and keeps the best result by how much input it consumed and its errors.
            for (CommandNode<S> child : candidates) {
                if (!child.requirement.test(source))
                    continue;
                reader.setCursor(start);
                try {
                    Object value = child.type == null ? reader.readUnquotedString() : child.type.parse(reader);
                    if (reader.canRead() && reader.peek() != ' ')
                        throw reader.error("Expected whitespace to end one argument, but found trailing data");
                    if (child.type != null)
                        arguments.put(child.name, value);
                    next = child;
                    break;
                } catch (CommandSyntaxException e) {
                    errors.add(e);
                }
            }
            if (next == null) {
                if (errors.size() == 1)
                    throw errors.get(0);
                reader.setCursor(start);
                throw reader.error(node == root ? UNKNOWN : "Incorrect argument for command");
            }
            node = next;
            if (reader.canRead())
                reader.skip();
        }
        if (node.command == null)
            throw reader.error(UNKNOWN);
        return node.command.run(new CommandContext<>(source, arguments));
    }
}
