/*
 * Sets the entity's motion, through m_20256_, to a vector of length power pointing from (x1,y1,z1)
 * to (x2,y2,z2).
 */
package net.mcreator.jjce.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class GetDirectionProcedure {
	public static void execute(Entity entity, double power, double x1, double x2, double y1, double y2, double z1, double z2) {
		if (entity == null)
			return;
		double x = x2 - x1;
		double y = y2 - y1;
		double z = z2 - z1;
		double dist = Math.sqrt(x * x + y * y + z * z);
		// Equal points give no direction, so nothing is set and there is no division by zero. For
		// example, from the origin to (3,4,0) with power 2 the result is (1.2,1.6,0).
		if (dist == 0)
			return;
		entity.m_20256_(new Vec3(x / dist * power, y / dist * power, z / dist * power));
	}
}
