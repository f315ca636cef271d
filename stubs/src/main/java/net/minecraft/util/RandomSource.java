// Stand-in for Minecraft 1.20.1: a random source type.
package net.minecraft.util;

public interface RandomSource {
}
