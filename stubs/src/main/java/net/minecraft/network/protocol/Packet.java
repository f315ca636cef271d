// Stand-in for Minecraft 1.20.1: a network packet (nothing is sent).
package net.minecraft.network.protocol;

public interface Packet<T> {
}
