/*
 * Returns whether entity meets the Rika requirement. It passes when the JJCE_NO_NEED_RIKA game
 * rule is on, and otherwise only when its secondary technique value is 67. A null entity fails.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.init.JjceModGameRules;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GameCheckProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		if ((world.m_6106_().m_5470_().m_46207_(JjceModGameRules.JJCE_NO_NEED_RIKA)) == false) {
			// An entity without the capability is judged by a fresh PlayerVariables.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 != 67) {
				return false;
			}
		}
		return true;
	}
}
