/*
 * Each call raises a player's cursed energy output level, the double "cnt6" in persistent data, by
 * one, and charges cursed power for the step. It only acts for a server player who has completed
 * the jjce:cursed_energy_output advancement. A "skill" of 1 or more must be active, the selected
 * technique must not be 20, and current PlayerCursePower must be at least half of
 * PlayerSelectCurseTechniqueCostOrgin. The ceiling is the JJCE_MAX_OUTPUT game rule plus the ZONE
 * effect amplifier. Every refusal except the skill/technique one sends the player a message.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.init.JjceModGameRules;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class CEOutputProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null) {
			return;
		}
		double cnt = 0;
		double max = 0;
		double add = 0;
		if (entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
				&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_()
						.m_136041_(new ResourceLocation("jjce:cursed_energy_output"))).m_8193_()) {
			// If no skill is active or technique 20 is selected, the call ends silently with no
			// message.
			if (entity.getPersistentData().m_128459_("skill") >= 1 && (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique != 20) {
				// If the capability is absent, each read falls back to a fresh PlayerVariables, so
				// the checks use its defaults while the later ifPresent writes do nothing.
				if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= (entity
								.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueCostOrgin / 2) {
					max = world.m_6106_().m_5470_().m_46215_(JjceModGameRules.JJCE_MAX_OUTPUT);
					// The ZONE amplifier is added only when it is positive. Example: a rule value
					// of 5 with amplifier 2 gives a cap of 7, while amplifier 0 leaves the cap at
					// 5.
					if ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(JujutsucraftModMobEffects.ZONE.get()) ? _livEnt2
							.m_21124_(JujutsucraftModMobEffects.ZONE.get()).m_19564_() : 0) > 0) {
						add = entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(JujutsucraftModMobEffects.ZONE.get()) ? _livEnt3
								.m_21124_(JujutsucraftModMobEffects.ZONE.get()).m_19564_() : 0;
						max = max + add;
					}
					// The check happens before the increment, so the counter stops at the cap.
					// Example: with cap 5, a value of 4 steps to 5, and the next call reports the
					// maximum instead.
					if (!(entity.getPersistentData().m_128459_("cnt6") >= max)) {
						entity.getPersistentData().m_128347_("cnt6", (entity.getPersistentData().m_128459_("cnt6") + 1));
						// A SIX_EYES holder is charged (cost × 10) / 2, which is five times the
						// cost: cost 4 deducts 20. Anyone else pays half the cost, so cost 4
						// deducts 2.
						if (entity instanceof LivingEntity _livEnt13 && _livEnt13.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())) {
							{
								// The deduction reads PlayerSelectCurseTechniqueCost, which is a
								// different field from the PlayerSelectCurseTechniqueCostOrgin
								// used in the affordability check.
								double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower
										- (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueCost * 10) / 2);
								entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PlayerCursePower = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							{
								double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower
										- ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueCost / 2);
								entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PlayerCursePower = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("CE Output: " + (entity.getPersistentData().m_128459_("cnt6"))), false);
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("You Have Reached Max CE Output."), false);
					}
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("You Don't Have Enough CE."), false);
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You Are Too Unexperienced For This."), false);
		}
	}
}
