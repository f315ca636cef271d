/*
 * Sets Target's motion to entity's m_20154_ vector scaled by Multiplier, so (0, 0, 1) with
 * Multiplier 2 gives (0, 0, 2). It returns early if either entity is null.
 */
package net.mcreator.jjce.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class OverrideForwardProcedure {
	public static void execute(Entity Target, Entity entity, double Multiplier) {
		if (Target == null || entity == null)
			return;
		if (Target != null) {
			Target.m_20256_(new Vec3(entity.m_20154_().f_82479_ * Multiplier, entity.m_20154_().f_82480_ * Multiplier, entity.m_20154_().f_82481_ * Multiplier));
		} else {
			entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * Multiplier, entity.m_20154_().f_82480_ * Multiplier, entity.m_20154_().f_82481_ * Multiplier));
		}
	}
}
