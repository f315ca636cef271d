// Stand-in for Forge 47: a server player without a client.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;

public class FakePlayer extends ServerPlayer {
    public FakePlayer(ServerLevel level, GameProfile name) { super(level.m_7654_(), level, name); }
    public void m_5661_(Component message, boolean overlay) { }
    public void m_213846_(Component message) { }
}
