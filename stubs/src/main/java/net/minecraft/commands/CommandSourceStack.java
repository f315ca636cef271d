// Stand-in for Minecraft 1.20.1: who runs a command, where, with which permission level.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
    private final CommandSource source;
    private final Vec3 worldPosition;
    private final ServerLevel level;
    private final int permissionLevel;
    private final MinecraftServer server;
    private final Entity entity;

    public CommandSourceStack(CommandSource source, Vec3 pos, Vec2 rot, @Nullable ServerLevel level, int permissionLevel, String textName, Component displayName,
            @Nullable MinecraftServer server, @Nullable Entity entity) {
        this.source = source;
        this.worldPosition = pos;
        this.level = level;
        this.permissionLevel = permissionLevel;
        this.server = server;
        this.entity = entity;
    }

    public Vec3 m_81371_() {
        return worldPosition;
    }

    @Nullable
    public Entity m_81373_() {
        return entity;
    }

    public boolean m_6761_(int level) {
        return permissionLevel >= level;
    }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (entity instanceof ServerPlayer player)
            return player;
        throw new CommandSyntaxException("A player is required to run this command here");
    }

    public MinecraftServer m_81377_() {
        return server;
    }

    public ServerLevel m_81372_() {
        return level;
    }

    public Level getUnsidedLevel() {
        return level;
    }

    public void m_288197_(Supplier<Component> message, boolean informAdmins) {
        // informAdmins is ignored and the message always reaches the source; Minecraft checks
        // whether the source accepts success output and is not silent, and may tell operators.
        source.m_213846_(message.get());
    }

    public void m_81352_(Component message) {
        // Sent plain and always; Minecraft styles failure text red and skips it for silent
        // sources.
        source.m_213846_(message);
    }
}
