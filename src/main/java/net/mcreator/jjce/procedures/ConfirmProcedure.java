/*
 * Reports the current value of the boolean game rule JJCE_YUJI_SURE_HIT for the given world.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.init.JjceModGameRules;
import net.minecraft.world.level.LevelAccessor;

public class ConfirmProcedure {

	public static boolean execute(LevelAccessor world) {

		return world.m_6106_().m_5470_().m_46207_(JjceModGameRules.JJCE_YUJI_SURE_HIT);

	}

}
