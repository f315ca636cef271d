// Stand-in for Minecraft 1.20.1: a widget with a message and focus (bounds are not kept); drawing does nothing.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Renderable, GuiEventListener, NarratableEntry {
    private final Component message;
    private boolean focused;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.message = message;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }

    public Component m_6035_() {
        return message;
    }

    public boolean m_93696_() {
        return focused;
    }

    public void m_93692_(boolean focused) {
        this.focused = focused;
    }
}
