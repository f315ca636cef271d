// Stand-in for Minecraft 1.20.1: the client's own player, twin of the server player with the same UUID.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;

public class LocalPlayer extends AbstractClientPlayer {
    public LocalPlayer(ClientLevel level, GameProfile profile) {
        super(level, profile);
    }

    public ServerPlayer serverTwin() {
        return Minecraft.m_91087_().singleplayerServer.m_6846_().m_11259_(m_20148_());
    }

    // Closes the screen here and the menu on the server, as the close packet would.
    @Override
    public void m_6915_() {
        super.m_6915_();
        Minecraft.m_91087_().m_91152_(null);
        ServerPlayer twin = serverTwin();
        twin.f_8924_.m_18709_(twin::m_6915_);
    }
}
