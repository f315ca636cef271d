// Stand-in for Forge 47: a capability type.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
    Capability() { }
}
