// Stand-in for Minecraft 1.20.1: a block type.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final BlockState state = new BlockState(this);

    public BlockState m_49966_() { return state; }
}
