/*
 * Handles a Dismantle aimed at entity by either parrying it or only reporting it nullified. For a
 * player source, the secondary technique value decides: 1 leads to the parry, and any other value
 * just messages "Nullified Dismantle". A non-player source always leads to the parry. The parry
 * messages a player target, raises its CURSED_TECHNIQUE effect, and writes the charge and skill
 * 105 into its persistent data.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ForceDismantleOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity, Entity entity, double charge) {
		// If either entity is null, nothing happens.
		if (sourceentity == null || entity == null)
			return;
		if (sourceentity instanceof Player) {
			if (((sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2) == 1) {
				// The message is sent only on the server side, so the player sees it once.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Parried Dismantle."), false);
				entity.getPersistentData().m_128379_("PRESS_Z", (false));
				entity.getPersistentData().m_128379_("PRESS_Z", true);
				// Applies CURSED_TECHNIQUE for 5 ticks, with no ambient flag and no particles, at
				// one amplifier above the current level. For example, amplifier 2 becomes 3, and
				// an absent effect becomes 1.
				if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
					_livingEntity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), 5,
							(entity instanceof LivingEntity _entGetBase && _entGetBase.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())
									? _entGetBase.m_21124_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()).m_19564_()
									: 0) + 1,
							false, false));
				// Both values are stored as doubles, so skill 105 is written as 105.0.
				entity.getPersistentData().m_128347_("cnt6", charge);
				entity.getPersistentData().m_128347_("skill", 105);
				entity.getPersistentData().m_128379_("PRESS_Z", (false));
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Nullified Dismantle"), false);
			}
		} else {
			// These are the same steps as the player-source parry branch, so a change to one needs
			// to be made to both.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Parried Dismantle."), false);
			entity.getPersistentData().m_128379_("PRESS_Z", (false));
			entity.getPersistentData().m_128379_("PRESS_Z", true);
			if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
				_livingEntity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), 5,
						(entity instanceof LivingEntity _entGetBase && _entGetBase.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())
								? _entGetBase.m_21124_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()).m_19564_()
								: 0) + 1,
						false, false));
			entity.getPersistentData().m_128347_("cnt6", charge);
			entity.getPersistentData().m_128347_("skill", 105);
			entity.getPersistentData().m_128379_("PRESS_Z", (false));
		}
	}
}
