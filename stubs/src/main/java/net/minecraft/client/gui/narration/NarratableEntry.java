// Stand-in for Minecraft 1.20.1: an element the narrator could read (nothing is read here).
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
}
