// Stand-in for Minecraft 1.20.1: vanilla blocks.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block();
    public static final Block f_50069_ = new Block();
    public static final Block f_50493_ = new Block();
    public static final Block f_50440_ = new Block();
    public static final Block f_50090_ = new Block();
}
