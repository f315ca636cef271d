// Stand-in for Minecraft 1.20.1: numeric NBT values.
package net.minecraft.nbt;

/**
 * Minecraft uses a separate class per type.
 */
public class NumericTag implements Tag {
    final Number v;

    public NumericTag(Number v) { this.v = v; }
    public byte m_7060_() { return (byte) (v instanceof Byte ? 1 : v instanceof Short ? 2 : v instanceof Integer ? 3 : v instanceof Long ? 4 : v instanceof Float ? 5 : 6); }
    public String toString() { return v + new String[]{"", "b", "s", "", "L", "f", "d"}[m_7060_()]; }
}
