/*
 * Returns true when the first entity's MobEffects.f_19600_ amplifier is no higher than the
 * second's. A missing effect or a non-living entity counts as 0, so two entities without the
 * effect compare equal and give true. A null entity on either side gives false.
 */
package net.mcreator.jjce.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CanAttractProcedure {
	public static boolean execute(Entity entity, Entity entity_2) {
		if (entity == null || entity_2 == null)
			return false;
		return (entity instanceof LivingEntity _entGetEffect ? _entGetEffect
				.m_21124_(MobEffects.f_19600_) == null ? 0 : _entGetEffect.m_21124_(MobEffects.f_19600_).m_19564_() : 0) <= (entity_2 instanceof LivingEntity _entGetEffect2
						? _entGetEffect2.m_21124_(MobEffects.f_19600_) == null ? 0 : _entGetEffect2.m_21124_(MobEffects.f_19600_).m_19564_()
						: 0);
	}
}
