// Stand-in for Forge 47: the entity spawn message a client-side entity constructor takes.
package net.minecraftforge.network;

public class PlayMessages {
    public static class SpawnEntity {
    }
}
