/*
 * Runs at the end of every player tick. For an entity whose name matches one of two fixed names,
 * it sets the player level to 30 once the special-grade sorcerer advancement is done, and it
 * strips the COOLDOWN effect.
 */
package net.mcreator.jjce.procedures;

import javax.annotation.Nullable;

import net.mcreator.jjce.init.JjceModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Revenge2Procedure {

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {

		// Only the END phase acts, so the work runs once per tick rather than twice.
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

		if ((entity.m_7755_().getString().equals("sample_user_a") || entity.m_7755_().getString().equals("sample_user_b"))) {

			// The level is raised only for a server player whose progress on the special-grade
			// advancement is done.
			if (entity instanceof ServerPlayer _serverPlayer && (_serverPlayer.m_9236_() instanceof ServerLevel)

			&& _serverPlayer.m_8960_().m_135996_(_serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_special"))).m_8193_()) {

				{

					double _setval = 30;

					// Writes 30 into the capability and syncs it; if the capability is missing,
					// nothing is written.
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {

						capability.PlayerLevel = _setval;

						capability.syncPlayerVariables(entity);

					});

				}

			}

			// Cooldown removal needs the name match but not the advancement, and it repeats every
			// tick.
			if (entity instanceof LivingEntity _entity) {

				_entity.m_21195_(JjceModMobEffects.COOLDOWN.get());

			}

		}

	}

}
