/*
 * Returns true only when all of these hold: the entity has no CURSED_TECHNIQUE effect, its "skill"
 * value is exactly 0, it is alive, its PlayerCursePowerFormer is above 150, and its
 * PlayerCursePower is at least 10.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class CanRCTProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null) {
			return false;
		}
		// Without the player-variables capability, both power values come from a fresh
		// PlayerVariables, so the result then depends on that object's defaults.
		if (!(entity instanceof LivingEntity _entGetEffect ? _entGetEffect
				.m_21124_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()) == null ? false : true : false) && (entity.getPersistentData().m_128459_("skill") == 0 && entity.m_6084_()
				&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerFormer > 150
				&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 10)) {
			return true;
		}
		return false;
	}
}
