// Small working replacement for Mojang's Brigadier: a text that can be shown.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
