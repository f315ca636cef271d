/*
 * At the end of each player tick, sets the player's maximum curse power in the jujutsucraft
 * player-variables capability from the highest sorcerer-grade advancement they have completed.
 * This only happens when PlayerCurseTechnique2 is 77 or 57. The grades are tested from special
 * grade downward and the first completed one wins. The public two-argument execute lets other code
 * run the same logic with no event, and both paths lead to the private method.
 */
package net.mcreator.jjce.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AangCEMAxProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both a START and an END phase, so filtering on END makes the
		// update run once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// An entity without the capability is compared using a freshly built default
		// PlayerVariables, and the later ifPresent writes do nothing for it.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 77
				|| (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 57) {
			// Advancement progress is checked only for a ServerPlayer on a ServerLevel, so on the
			// client every grade test fails. Because the chain is ordered, a player with both
			// grade_2 and grade_1 done gets 2800, since grade_1 is tested first.
			if (entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
					&& _plr.m_8960_()
							.m_135996_(
									_plr.f_8924_.m_129889_()
											.m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_special")))
							.m_8193_()) {
				// The values step down the chain as 4000, 2800, 2400, 2000, 1600, 1000 and 800,
				// ending with 600 as the fallback.
				double _setval = 4000;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.PlayerCursePowerMAX = _setval;
							// The value is synced right after it is written so the client's copy
							// of the capability matches the server's.
							capability.syncPlayerVariables(entity);
						});
			} else if (entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
					&& _plr.m_8960_()
							.m_135996_(
									_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_1")))
							.m_8193_()) {
				double _setval = 2800;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.PlayerCursePowerMAX = _setval;
							capability.syncPlayerVariables(entity);
						});
			} else if (entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
					&& _plr.m_8960_()
							.m_135996_(
									_plr.f_8924_.m_129889_()
											.m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_1_semi")))
							.m_8193_()) {
				double _setval = 2400;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.PlayerCursePowerMAX = _setval;
							capability.syncPlayerVariables(entity);
						});
			} else if (entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
					&& _plr.m_8960_()
							.m_135996_(
									_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_2")))
							.m_8193_()) {
				double _setval = 2000;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.PlayerCursePowerMAX = _setval;
							capability.syncPlayerVariables(entity);
						});
			} else if (entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
					&& _plr.m_8960_()
							.m_135996_(
									_plr.f_8924_.m_129889_()
											.m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_2_semi")))
							.m_8193_()) {
				double _setval = 1600;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.PlayerCursePowerMAX = _setval;
							capability.syncPlayerVariables(entity);
						});
			} else if (entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
					&& _plr.m_8960_()
							.m_135996_(
									_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_3")))
							.m_8193_()) {
				double _setval = 1000;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.PlayerCursePowerMAX = _setval;
							capability.syncPlayerVariables(entity);
						});
			} else if (entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
					&& _plr.m_8960_()
							.m_135996_(
									_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_4")))
							.m_8193_()) {
				double _setval = 800;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.PlayerCursePowerMAX = _setval;
							capability.syncPlayerVariables(entity);
						});
			} else if (!world.m_5776_()) {
				// Reached on the server when no grade advancement is done, and also for any entity
				// that is not a ServerPlayer on a ServerLevel, so both get 600. The client keeps the
				// synced cap. The cap is rewritten and synced on every tick, even when the value is
				// unchanged.
				double _setval = 600;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.PlayerCursePowerMAX = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
