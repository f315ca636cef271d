// Stand-in for Minecraft 1.20.1: the server's overworld.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.BooleanSupplier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.scores.Scoreboard;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();

    public ServerLevel(MinecraftServer server) { super(false); this.server = server; }

    public MinecraftServer m_7654_() { return server; }
    public ServerLevel m_6018_() { return this; }
    public LevelData m_6106_() { return server::m_129900_; }
    public Scoreboard m_6188_() { return server.m_129896_(); }
    public DimensionDataStorage m_8895_() { return dataStorage; }
    public Entity m_8791_(UUID id) { return entities.stream().filter(e -> e.m_20148_().equals(id) && !e.m_213877_()).findFirst().orElse(null); }
    public Iterable<Entity> m_8583_() { return new ArrayList<>(entities); }

    /**
     * hasTimeLeft is ignored; only entities tick here, with no time, weather or chunk updates.
     */
    public void m_8793_(BooleanSupplier hasTimeLeft) {
        for (Entity e : new ArrayList<>(entities))
            if (!e.m_213877_())
                e.m_8119_();
        entities.removeIf(Entity::m_213877_);
    }
}
