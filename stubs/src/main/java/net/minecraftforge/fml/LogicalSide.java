// Stand-in for Forge 47: the logical sides a packet can be received on.
package net.minecraftforge.fml;

public enum LogicalSide {
    CLIENT, SERVER;

    public boolean isServer() {
        return this == SERVER;
    }
}
