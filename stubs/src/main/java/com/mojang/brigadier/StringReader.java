// Small working replacement for Mojang's Brigadier: a cursor over one command line.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Function;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) {
        this.string = string;
    }

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public boolean canRead() {
        return cursor < string.length();
    }

    public char peek() {
        return string.charAt(cursor);
    }

    public void skip() {
        cursor++;
    }

    public String getRemaining() {
        String rest = string.substring(cursor);
        // Brigadier's getRemaining leaves the cursor where it was, but this one also moves it to
        // the end, so canRead is false afterwards.
        cursor = string.length();
        return rest;
    }

    // Reads up to the next space (ids such as "jjce:gojona" or "item{a:1}" are one word here).
    public String readUnquotedString() {
        int start = cursor;
        while (canRead() && peek() != ' ')
            skip();
        return string.substring(start, cursor);
    }

    public <T> T readNumber(String kind, Function<String, T> parser) throws CommandSyntaxException {
        int start = cursor;
        while (canRead() && "0123456789.-".indexOf(peek()) >= 0)
            skip();
        String number = string.substring(start, cursor);
        if (number.isEmpty())
            throw error("Expected " + kind);
        try {
            return parser.apply(number);
        } catch (NumberFormatException e) {
            cursor = start;
            throw error("Invalid " + kind + " '" + number + "'");
        }
    }

    public CommandSyntaxException error(String message) {
        return new CommandSyntaxException(message, string, cursor);
    }
}
