// Stand-in for Minecraft 1.20.1: an NBT compound (toString is SNBT).
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final TreeMap<String, Tag> tags = new TreeMap<>();

    public byte m_7060_() { return 10; }
    public Tag m_128365_(String k, Tag t) { return tags.put(k, t); }
    public Tag m_128423_(String k) { return tags.get(k); }
    public boolean m_128441_(String k) { return tags.containsKey(k); }
    public Set<String> m_128431_() { return tags.keySet(); }
    private Number num(String k) { return tags.get(k) instanceof NumericTag t ? t.v : 0; }
    public double m_128459_(String k) { return num(k).doubleValue(); }
    /**
     * A stored double or float is cut toward zero here (-1.5 gives -1), while Minecraft's
     * DoubleTag and FloatTag floor it (-1.5 gives -2).
     */
    public int m_128451_(String k) { return num(k).intValue(); }
    public float m_128457_(String k) { return num(k).floatValue(); }
    public boolean m_128471_(String k) { return num(k).byteValue() != 0; }
    public String m_128461_(String k) { return tags.get(k) instanceof StringTag t ? t.s : ""; }
    public CompoundTag m_128469_(String k) { return tags.get(k) instanceof CompoundTag t ? t : new CompoundTag(); }
    public ListTag m_128437_(String k, int type) { return tags.get(k) instanceof ListTag t && (t.isEmpty() || t.get(0).m_7060_() == type) ? t : new ListTag(); }
    public void m_128347_(String k, double v) { tags.put(k, new NumericTag(v)); }
    public void m_128405_(String k, int v) { tags.put(k, new NumericTag(v)); }
    public void m_128350_(String k, float v) { tags.put(k, new NumericTag(v)); }
    public void m_128344_(String k, byte v) { tags.put(k, new NumericTag(v)); }
    public void m_128379_(String k, boolean v) { tags.put(k, new NumericTag((byte) (v ? 1 : 0))); }
    public void m_128359_(String k, String v) { tags.put(k, StringTag.m_129297_(v)); }
    public CompoundTag m_6426_() { return TagParser.m_129359_(toString()); }

    public String toString() {
        StringBuilder b = new StringBuilder("{");
        tags.forEach((k, v) -> b.append(b.length() > 1 ? "," : "").append(k.matches("[\\w.+-]+") ? k : StringTag.m_129297_(k)).append(':').append(v));
        return b.append('}').toString();
    }
}
