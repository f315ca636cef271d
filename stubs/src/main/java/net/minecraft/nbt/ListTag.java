// Stand-in for Minecraft 1.20.1: an NBT list.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    public byte m_7060_() { return 9; }
    /**
     * A non-string element gives "" here; Minecraft returns its SNBT text.
     */
    public String m_128778_(int i) { return i < size() && get(i) instanceof StringTag t ? t.s : ""; }
    public double m_128772_(int i) { return i < size() && get(i) instanceof NumericTag t ? t.v.doubleValue() : 0; }
    public CompoundTag m_128728_(int i) { return i < size() && get(i) instanceof CompoundTag t ? t : new CompoundTag(); }

    public String toString() {
        StringBuilder b = new StringBuilder("[");
        for (Tag t : this)
            b.append(b.length() > 1 ? "," : "").append(t);
        return b.append(']').toString();
    }
}
