// Stand-in for Minecraft 1.20.1: a player's inventory.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.nbt.*;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final Player f_35978_;
    public int f_35977_;
    final ItemStack[] items = new ItemStack[36], armor = new ItemStack[4], offhand = new ItemStack[1];

    public Inventory(Player player) {
        f_35978_ = player;
        for (ItemStack[] a : new ItemStack[][]{items, armor, offhand})
            Arrays.fill(a, ItemStack.f_41583_);
    }

    /**
     * Indexes any slot here; Minecraft gives an empty stack for a non-hotbar index.
     */
    public ItemStack m_36056_() { return items[f_35977_]; }

    // Each non-empty slot: 0-35, armor 100-103, offhand 150.
    public ListTag m_36026_(ListTag list) {
        ItemStack[][] parts = {items, armor, offhand};
        for (int p = 0; p < parts.length; p++)
            for (int i = 0; i < parts[p].length; i++)
                if (!parts[p][i].m_41619_()) {
                    CompoundTag slot = new CompoundTag();
                    slot.m_128344_("Slot", (byte) (new int[] {0, 100, 150}[p] + i));
                    list.add(parts[p][i].m_41739_(slot));
                }
        return list;
    }

    /**
     * Merges in plain index order here; Minecraft tries the selected and offhand stacks first.
     */
    public boolean m_36054_(ItemStack s) {
        for (int pass = 0; pass < 2; pass++)
            for (int i = 0; i < items.length && !s.m_41619_(); i++)
                if (pass == 0 ? !items[i].m_41619_() && ItemStack.m_150942_(items[i], s) : items[i].m_41619_()) {
                    if (pass == 1)
                        (items[i] = s.m_41777_()).m_41764_(0);
                    int n = Math.min(s.m_41613_(), s.m_41741_() - items[i].m_41613_());
                    items[i].m_41764_(items[i].m_41613_() + n);
                    s.m_41774_(n);
                }
        return s.m_41619_();
    }
}
