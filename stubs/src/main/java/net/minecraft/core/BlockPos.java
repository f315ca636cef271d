// Stand-in for Minecraft 1.20.1: a block position.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) { super(x, y, z); }
    public static BlockPos m_274561_(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public static BlockPos m_274446_(Position p) { return m_274561_(p.m_7096_(), p.m_7098_(), p.m_7094_()); }
    public BlockPos m_121945_(Direction d) { return new BlockPos(m_123341_() + d.x, m_123342_() + d.y, m_123343_() + d.z); }
    public Vec3 m_252807_() { return Vec3.m_82512_(this); }
}
