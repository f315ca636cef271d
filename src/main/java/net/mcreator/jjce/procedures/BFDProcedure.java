/*
 * Reads the integer game rule JJCE_BLACK_FLASH_DAMAGE from the world and returns it as a double.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.init.JjceModGameRules;
import net.minecraft.world.level.LevelAccessor;

public class BFDProcedure {
	public static double execute(LevelAccessor world) {
		return world.m_6106_().m_5470_().m_46215_(JjceModGameRules.JJCE_BLACK_FLASH_DAMAGE);
	}
}
