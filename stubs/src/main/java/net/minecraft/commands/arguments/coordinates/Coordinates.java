// Stand-in for Minecraft 1.20.1: three parsed coordinates, each absolute or relative (~) to the source.
package net.minecraft.commands.arguments.coordinates;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public record Coordinates(double[] values, boolean[] relative) {
    public BlockPos m_119578_(CommandSourceStack source) {
        Vec3 p = source.m_81371_();
        return BlockPos.m_274561_(get(0, p.f_82479_), get(1, p.f_82480_), get(2, p.f_82481_));
    }

    private double get(int i, double origin) {
        return relative[i] ? origin + values[i] : values[i];
    }
}
