package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GetCurrentMoveNameProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		// A null entity gives an empty string. The "None" start value is always overwritten below.
		if (entity == null)
			return "";
		String currentmove = "None";
		// Entities without the capability get the name from a fresh default PlayerVariables.
		currentmove = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName;
		return currentmove;
	}
}
