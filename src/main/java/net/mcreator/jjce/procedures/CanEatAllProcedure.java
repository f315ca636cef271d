/*
 * Reads the boolean game rule JJCE_GETO_EAT_ALL from the world and returns it unchanged.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.init.JjceModGameRules;
import net.minecraft.world.level.LevelAccessor;

public class CanEatAllProcedure {
	public static boolean execute(LevelAccessor world) {
		return world.m_6106_().m_5470_().m_46207_(JjceModGameRules.JJCE_GETO_EAT_ALL);
	}
}
