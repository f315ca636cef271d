/*
 * Reports whether a point lies within the JJCE_ANTI_GRIEF_RADIUS game rule distance of any
 * position in the world's AntiGrief list. It returns true at the first match and false if none
 * matches.
 */
package net.mcreator.jjce.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.jjce.init.JjceModGameRules;
import net.mcreator.jjce.network.JjceModVariables;
import net.minecraft.world.level.LevelAccessor;

public class CantBreakProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		int radius = world.m_6106_().m_5470_().m_46215_(JjceModGameRules.JJCE_ANTI_GRIEF_RADIUS);
		// Distances are compared squared, so no square root is needed. Example: radius 10 gives
		// 100, and an offset of (6, 8, 0) has squared distance 100, which counts as inside.
		double radiusSq = radius * radius;
		ArrayList<?> antiGriefList = (ArrayList<?>) JjceModVariables.MapVariables.get(world).AntiGrief;
		for (int i = 0; i < antiGriefList.size(); i++) {
			Object entry = antiGriefList.get(i);
			double ex = 0;
			double ey = 0;
			double ez = 0;
			boolean valid = false;
			// entries are either number lists or strings such as "[x, y, z]"
			if (entry instanceof List) {
				List<?> inner = (List<?>) entry;
				if (inner.size() >= 3) {
					ex = ((Number) inner.get(0)).doubleValue();
					ey = ((Number) inner.get(1)).doubleValue();
					ez = ((Number) inner.get(2)).doubleValue();
					valid = true;
				}
			} else if (entry instanceof String) {
				try {
					// Brackets and whitespace are stripped before splitting, so "[1, 2, 3]"
					// becomes "1,2,3". If parsing throws, valid stays false and the entry is
					// skipped.
					String s = ((String) entry).replaceAll("[\\[\\]\\s]", "");
					String[] p = s.split(",");
					if (p.length >= 3) {
						ex = Double.parseDouble(p[0]);
						ey = Double.parseDouble(p[1]);
						ez = Double.parseDouble(p[2]);
						valid = true;
					}
				} catch (Exception e) {
				}
			}
			if (valid) {
				double dx = ex - x;
				double dy = ey - y;
				double dz = ez - z;
				double distSq = dx * dx + dy * dy + dz * dz;
				if (distSq <= radiusSq) {
					return true;
				}
			}
		}
		return false;
	}
}
