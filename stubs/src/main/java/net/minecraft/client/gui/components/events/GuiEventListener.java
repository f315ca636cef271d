// Stand-in for Minecraft 1.20.1: an element of a screen that can hold focus.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
}
