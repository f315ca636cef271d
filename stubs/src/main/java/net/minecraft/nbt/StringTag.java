// Stand-in for Minecraft 1.20.1: a string NBT value.
package net.minecraft.nbt;

public class StringTag implements Tag {
    final String s;

    private StringTag(String s) { this.s = s; }
    public static StringTag m_129297_(String s) { return new StringTag(s); }
    public byte m_7060_() { return 8; }
    /**
     * Always double quotes; Minecraft may pick single.
     */
    public String toString() { return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"'; }
}
