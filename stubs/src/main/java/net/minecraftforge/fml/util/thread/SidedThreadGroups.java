// Stand-in for Forge 47: the thread group of the server thread.
package net.minecraftforge.fml.util.thread;

public final class SidedThreadGroups {
    public static final ThreadGroup SERVER = new ThreadGroup("SERVER");
}
