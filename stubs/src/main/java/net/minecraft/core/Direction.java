// Stand-in for Minecraft 1.20.1: the six directions.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    final int x, y, z;

    Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public static Direction m_122366_(double x, double y, double z) {
        Direction r = NORTH;
        double best = Float.MIN_VALUE;
        for (Direction d : values())
            if (x * d.x + y * d.y + z * d.z > best) {
                best = x * d.x + y * d.y + z * d.z;
                r = d;
            }
        return r;
    }

    public static Direction m_122364_(double yRot) { return new Direction[]{SOUTH, WEST, NORTH, EAST}[(int) Math.floor(yRot / 90.0 + 0.5) & 3]; }
}
