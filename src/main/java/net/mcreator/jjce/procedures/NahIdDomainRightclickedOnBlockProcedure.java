/*
 * Looks at a 3 by 3 horizontal layer centred on (x, y, z), and each position whose block matches
 * the given state's block is set to a fixed block's default state with flags 3. For example, the
 * loops cover x-1 to x+1 and z-1 to z+1, all at height y.
 */
package net.mcreator.jjce.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class NahIdDomainRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {

		double sx = -1;
		double sy = 0;
		double sz = -1;

		for (int index0 = 0; index0 < 3; index0++) {
			// This loop runs only once, so only the layer at y is touched, and sy goes back to 0
			// after it.
			for (int index1 = 0; index1 < 1; index1++) {
				for (int index2 = 0; index2 < 3; index2++) {
					if (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_() == blockstate.m_60734_()) {
						world.m_7731_(BlockPos.m_274561_(x + sx, y + sy, z + sz), Blocks.f_50090_.m_49966_(), 3);
					}
					sz = sz + 1;
				}
				sz = -1;
				sy = sy + 1;
			}
			sy = 0;
			sx = sx + 1;
		}
	}
}
