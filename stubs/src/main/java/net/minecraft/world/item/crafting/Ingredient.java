// Stand-in for Minecraft 1.20.1: a recipe ingredient (only EMPTY).
package net.minecraft.world.item.crafting;

public final class Ingredient {
    public static final Ingredient f_43901_ = new Ingredient();
}
