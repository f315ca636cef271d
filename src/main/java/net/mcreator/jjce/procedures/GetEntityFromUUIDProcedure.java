/*
 * Turns a UUID string into the matching entity in a server level. A null string, a malformed
 * string or a non-server world returns null, and a malformed string also logs a warning.
 */
package net.mcreator.jjce.procedures;

import java.util.UUID;

import net.mcreator.jjce.JjceMod;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GetEntityFromUUIDProcedure {
	public static Entity execute(LevelAccessor world, String uuidString) {
		if (uuidString == null)
			return null;
		UUID uuid;
		try {
			uuid = UUID.fromString(uuidString);
		} catch (IllegalArgumentException e) {
			JjceMod.LOGGER.warn("Invalid UUID string: " + uuidString);
			return null;
		}
		if (!(world instanceof ServerLevel serverLevel)) {
			return null;
		}
		// Also returns null when no entity with that UUID is found in this level.
		return serverLevel.m_8791_(uuid);
	}
}
