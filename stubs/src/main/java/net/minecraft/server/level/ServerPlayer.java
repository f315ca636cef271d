// Stand-in for Minecraft 1.20.1: the player on the server (chat prints to the console).
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.*;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    public ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
    private final PlayerAdvancements advancements = new PlayerAdvancements(this);

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, new BlockPos(0, 0, 0), 0.0F, profile);
        f_8924_ = server;
    }

    public PlayerAdvancements m_8960_() { return advancements; }
    /**
     * Prints to standard output; Minecraft sends the message to the client.
     */
    public void m_5661_(Component message, boolean overlay) { System.out.println((overlay ? "[actionbar] " : "[chat] ") + message.getString()); }
    public void m_213846_(Component message) { m_5661_(message, false); }

    public void m_6915_() {
        super.m_6915_();
        Minecraft.m_91087_().m_91152_(null);
    }
}
