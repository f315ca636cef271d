// Stand-in for Minecraft 1.20.1: armour items (stack of one).
package net.minecraft.world.item;

public class ArmorItem extends Item {
    public ArmorItem(ArmorMaterial material, Type type, Properties properties) { super(properties.m_41487_(1)); }

    public enum Type {
        HELMET
    }
}
