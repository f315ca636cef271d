// Small working replacement for Mojang's Brigadier: a command line that cannot be parsed or run.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    private final String input;
    private final int cursor;

    public CommandSyntaxException(String message) {
        this(message, null, -1);
    }

    public CommandSyntaxException(String message, String input, int cursor) {
        super(message, null, false, false);
        this.input = input;
        this.cursor = cursor;
    }

    public String getRawMessage() {
        return super.getMessage();
    }

    @Override
    public String getMessage() {
        return getContext() == null ? getRawMessage() : getRawMessage() + " at position " + cursor + ": " + getContext();
    }

    // Minecraft's error context: up to ten characters before the cursor, the rest, then the marker.
    public String getContext() {
        if (input == null || cursor < 0)
            return null;
        return (cursor > 10 ? "..." : "") + input.substring(Math.max(0, cursor - 10)) + "<--[HERE]";
    }
}
