/*
 * Runs the jujutsucraft OpenProcedure for the entity first, then sets the jogo flag in its
 * player-variables capability to false and syncs it; an entity without that capability skips the
 * flag step.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.network.JjceModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class JogoAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		net.mcreator.jujutsucraft.procedures.OpenProcedure.execute(world, entity);
		entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.jogo = false;
			capability.syncPlayerVariables(entity);
		});
	}
}
