// Stand-in for Minecraft 1.20.1: the integrated server, on its own thread.
package net.minecraft.server;

import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.*;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;

public class MinecraftServer {
    private Thread thread;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        thread = new Thread(SidedThreadGroups.SERVER, r, "Server thread");
        thread.setDaemon(true);
        return thread;
    });
    private final GameRules gameRules = new GameRules();
    private final Scoreboard scoreboard = new Scoreboard();
    private final PlayerList playerList = new PlayerList();
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    private final ServerLevel overworld = new ServerLevel(this);
    private final Commands commands;

    public MinecraftServer(Function<MinecraftServer, Commands> commands) { this.commands = commands.apply(this); }

    public void m_18709_(Runnable task) {
        if (Thread.currentThread() == thread) {
            task.run();
            return;
        }

        try {
            executor.submit(task).get();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        } catch (ExecutionException e) {
            if (e.getCause() instanceof Error x)
                throw x;
            throw e.getCause() instanceof RuntimeException x ? x : new RuntimeException(e.getCause());
        }
    }

    /**
     * Only the overworld ticks here; Minecraft also ticks its other levels, connections and player
     * list.
     */
    public void m_5705_(BooleanSupplier hasTimeLeft) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        overworld.m_8793_(hasTimeLeft);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    public ServerLevel m_129783_() { return overworld; }
    /**
     * Only the overworld exists here, so any other key gives null; Minecraft also has the nether
     * and end.
     */
    public ServerLevel m_129880_(ResourceKey<Level> key) { return key == Level.f_46428_ ? overworld : null; }
    public ServerAdvancementManager m_129889_() { return advancements; }
    public Commands m_129892_() { return commands; }
    public Scoreboard m_129896_() { return scoreboard; }
    public PlayerList m_6846_() { return playerList; }
    public GameRules m_129900_() { return gameRules; }
}
