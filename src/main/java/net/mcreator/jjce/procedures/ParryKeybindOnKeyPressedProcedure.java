package net.mcreator.jjce.procedures;

import java.util.Comparator;

import net.mcreator.jjce.init.JjceModGameRules;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ParryKeybindOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double radius = world.m_6106_().m_5470_().m_46215_(JjceModGameRules.JJCE_RAGA_PARRY_RADIUS);
		Vec3 center = new Vec3(x, y, z);
		// The box finds candidates; only those whose position is within the radius are parried,
		// nearest first. The boundary counts as inside.
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(center, center).m_82400_(radius), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList()) {
			if (entityiterator != entity && entityiterator.m_20238_(center) <= radius * radius)
				ParryProcedure.execute(world, entity, entityiterator);
		}
	}
}
