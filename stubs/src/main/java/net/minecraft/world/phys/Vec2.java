// Stand-in for Minecraft 1.20.1: a float pair (a rotation: x, y).
package net.minecraft.world.phys;

public class Vec2 {
    public Vec2(float x, float y) { }
}
