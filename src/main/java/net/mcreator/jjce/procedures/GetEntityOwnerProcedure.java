/*
 * Finds the entity whose UUID string equals the OWNER_UUID stored in persistent data, searching a
 * box around entity. If Target is given, its OWNER_UUID is used instead, but the search is still
 * centred on entity. Candidates are checked nearest first, so the closest match wins. Null comes
 * back when nothing matches or entity is null.
 */
package net.mcreator.jjce.procedures;

import java.util.Comparator;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GetEntityOwnerProcedure {
	public static Entity execute(LevelAccessor world, Entity Target, Entity entity) {
		if (entity == null)
			return null;
		Entity finalEntity = null;
		// Get coords of entity
		Vec3 entityPos = entity.m_20182_();
		// Inflating a zero-size box by 49.5 on each side gives a 99-block cube centred on entity.
		AABB entityBB = new AABB(entityPos, entityPos).m_82400_(49.5);
		if (Target == null) {
			// Sorting by squared distance puts entity itself first, at distance 0, so it matches
			// if it holds its own UUID.
			for (Entity entityiterator : world.m_6443_(Entity.class, entityBB, e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(entityPos))).toList()) {
				// If players uuid matches entities owner uuid
				if (entity.getPersistentData().m_128461_("OWNER_UUID").equals(entityiterator.m_20149_())) {
					finalEntity = entityiterator;
					break;
				}
			}
		} else {
			for (Entity entityiterator : world.m_6443_(Entity.class, entityBB, e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(entityPos))).toList()) {
				// If players uuid matches entities owner uuid
				if (Target.getPersistentData().m_128461_("OWNER_UUID").equals(entityiterator.m_20149_())) {
					finalEntity = entityiterator;
					break;
				}
			}
		}
		return finalEntity;
	}
}
