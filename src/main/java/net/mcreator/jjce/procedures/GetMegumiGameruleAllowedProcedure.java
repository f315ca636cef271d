/*
 * Returns the current value of the JJCE_TAME_INTERRUPTION_ALLOWED boolean game rule, read from the
 * world's level data.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.init.JjceModGameRules;
import net.minecraft.world.level.LevelAccessor;

public class GetMegumiGameruleAllowedProcedure {
	public static boolean execute(LevelAccessor world) {
		return (world.m_6106_().m_5470_().m_46207_(JjceModGameRules.JJCE_TAME_INTERRUPTION_ALLOWED));
	}
}
