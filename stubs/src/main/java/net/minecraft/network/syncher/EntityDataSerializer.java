// Stand-in for Minecraft 1.20.1: the type of a synced entity data value.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
