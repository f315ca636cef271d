// Stand-in for Minecraft 1.20.1 (+ Forge's getArmorTexture): item types.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    private final int maxStackSize;

    public Item(Properties properties) { maxStackSize = properties.maxStackSize; }
    public Item m_5456_() { return this; }
    public int m_41459_() { return maxStackSize; }

    public String m_5524_() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        return "item." + id.m_135827_() + "." + id.m_135815_();
    }

    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
    /**
     * Always passes here; Minecraft starts eating when the item is food.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19098_(player.m_21120_(hand)); }
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) { return null; }

    public static class Properties {
        int maxStackSize = 64;

        /**
         * Rarity is ignored here, unlike Minecraft.
         */
        public Properties m_41497_(Rarity rarity) { return this; }
        /**
         * Fire resistance is ignored here; Minecraft keeps it.
         */
        public Properties m_41486_() { return this; }

        public Properties m_41487_(int n) {
            maxStackSize = n;
            return this;
        }
    }
}
