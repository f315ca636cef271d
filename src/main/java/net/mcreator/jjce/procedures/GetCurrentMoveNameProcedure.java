/*
 * Reads the selected technique name from entity's player-variables capability. An entity without
 * that capability gets the name held by a freshly created PlayerVariables.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GetCurrentMoveNameProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		// A null entity gives an empty string.
		if (entity == null)
			return "";
		return (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName;
	}
}
