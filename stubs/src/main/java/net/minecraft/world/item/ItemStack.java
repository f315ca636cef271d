// Stand-in for Minecraft 1.20.1: a stack of items with an optional tag.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }

    public static boolean m_150942_(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_() && String.valueOf(a.tag).equals(String.valueOf(b.tag)); }
    public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int n) { count = n; }
    public void m_41774_(int n) { count -= n; }
    public int m_41741_() { return m_41720_().m_41459_(); }

    public ItemStack m_41777_() {
        ItemStack s = m_41619_() ? f_41583_ : new ItemStack(item, count);
        if (s != f_41583_ && tag != null)
            s.tag = tag.m_6426_();
        return s;
    }

    public CompoundTag m_41784_() {
        if (tag == null)
            tag = new CompoundTag();
        return tag;
    }

    public void m_41751_(CompoundTag t) { tag = t; }
    /**
     * A custom name in the tag is ignored here, unlike Minecraft, which shows it in place of the
     * item's translated name.
     */
    public Component m_41786_() { return Component.m_237115_(m_41720_().m_5524_()); }

    public CompoundTag m_41739_(CompoundTag t) {
        t.m_128359_("id", ForgeRegistries.ITEMS.getKey(m_41720_()).toString());
        t.m_128344_("Count", (byte) count);
        if (tag != null)
            t.m_128365_("tag", tag.m_6426_());
        return t;
    }
}
