// Stand-in for Minecraft 1.20.1: the client singleton (its player, level and open screen).
package net.minecraft.client;

import javax.annotation.Nullable;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    public final Font f_91062_ = new Font();
    @Nullable
    public LocalPlayer f_91074_;
    @Nullable
    public ClientLevel f_91073_;
    @Nullable
    public Screen f_91080_;
    public MinecraftServer singleplayerServer;

    public static Minecraft m_91087_() {
        return instance;
    }

    /**
     * Uses a fixed 427x240 size and never calls removed() on the old screen.
     */
    public void m_91152_(@Nullable Screen screen) {
        f_91080_ = screen;
        if (screen != null)
            screen.m_6575_(this, 427, 240);
    }
}
