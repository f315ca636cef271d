// Stand-in for Minecraft 1.20.1: a ray-test result on a block.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class BlockHitResult extends HitResult {
    private final BlockPos pos;
    private final Direction direction;
    private final boolean miss;

    /**
     * The inside flag is dropped here, while Minecraft keeps it.
     */
    public BlockHitResult(Vec3 location, Direction direction, BlockPos pos, boolean inside) { this(location, direction, pos, inside, false); }

    private BlockHitResult(Vec3 location, Direction direction, BlockPos pos, boolean inside, boolean miss) { super(location); this.direction = direction; this.pos = pos; this.miss = miss; }

    public static BlockHitResult m_82426_(Vec3 location, Direction direction, BlockPos pos) { return new BlockHitResult(location, direction, pos, false, true); }
    public Direction m_82434_() { return direction; }
    public Type m_6662_() { return miss ? Type.MISS : Type.BLOCK; }
    public BlockPos m_82425_() { return pos; }
}
