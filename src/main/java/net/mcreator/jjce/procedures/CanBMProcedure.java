/*
 * Returns whether the world's boolean game rule YUJI_BM is currently on, read fresh on every call.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.init.JjceModGameRules;
import net.minecraft.world.level.LevelAccessor;

public class CanBMProcedure {

	public static boolean execute(LevelAccessor world) {

		if (world.m_6106_().m_5470_().m_46207_(JjceModGameRules.YUJI_BM)) {

			return true;

		}

		return false;

	}

}
