// Stand-in for Minecraft 1.20.1: GUI drawing; it draws nothing but reports a texture that does not exist.
package net.minecraft.client.gui;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        if (GuiGraphics.class.getClassLoader().getResource("assets/" + texture.m_135827_() + "/" + texture.m_135815_()) == null)
            System.out.println("[render] Missing texture: " + texture);
    }
}
