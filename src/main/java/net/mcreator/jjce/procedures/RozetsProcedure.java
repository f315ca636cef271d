/*
 * Sets both cursed technique slots of the entity's player variables to 67, consumes one item from
 * the main hand and, for a player, closes the open container screen.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class RozetsProcedure {

	public static void execute(LevelAccessor world, Entity entity) {

		if (entity == null)

			return;

		{

			double _setval = 67;

			// Each slot is written and synced on its own, so two syncs are sent.
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {

				capability.PlayerCurseTechnique = _setval;

				capability.syncPlayerVariables(entity);

			});

		}

		{

			// The second slot gets the same value; the item below is consumed whether or not
			// either write took place.
			double _setval = 67;

			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {

				capability.PlayerCurseTechnique2 = _setval;

				capability.syncPlayerVariables(entity);

			});

		}

		(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);

		if (entity instanceof Player _entity)

			_entity.m_6915_();

	}

}
