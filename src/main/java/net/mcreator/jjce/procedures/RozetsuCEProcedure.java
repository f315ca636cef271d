/*
 * Sets the maximum cursed energy of entities whose PlayerCurseTechnique2 is 67, once at the end of
 * every player tick. The Forge event bus calls onPlayerTick, which hands the event, the player's
 * level and the player to the private execute. The public two-argument execute reaches the same
 * logic with a null event. The private method walks a chain of grade checks from highest to
 * lowest, writes the first matching value into PlayerCursePowerMAX and syncs the capability.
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
public class RozetsuCEProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both the START and END phases; filtering to END makes the
		// update run once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; the private execute never reads its event
	 * argument, so passing null changes nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, orElse supplies a fresh PlayerVariables only for this
		// comparison, and every ifPresent write below then does nothing.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
				.PlayerCurseTechnique2 == 67) {
			// Maximum cursed energy follows the highest sorcerer grade reached
			if (entity instanceof ServerPlayer _plr1 && _plr1.m_9236_() instanceof ServerLevel
					&& _plr1.m_8960_().m_135996_(_plr1.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_special"))).m_8193_()) {
				{
					double _setval = 4000;
					// The capability is fetched again and synced only after the field is set, so
					// the sync carries the new maximum; every branch repeats this set-then-sync
					// pair on each tick, even when the value is unchanged.
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCursePowerMAX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity instanceof ServerPlayer _plr2 && _plr2.m_9236_() instanceof ServerLevel
					&& _plr2.m_8960_().m_135996_(_plr2.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_1"))).m_8193_()) {
				{
					// Because each branch is an else-if, the first grade passed wins: a player
					// holding both grade_1 and grade_2 gets 2800 here, never 2000.
					double _setval = 2800;
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCursePowerMAX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity instanceof ServerPlayer _plr3 && _plr3.m_9236_() instanceof ServerLevel
					&& _plr3.m_8960_().m_135996_(_plr3.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_1_semi"))).m_8193_()) {
				{
					double _setval = 2400;
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCursePowerMAX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity instanceof ServerPlayer _plr4 && _plr4.m_9236_() instanceof ServerLevel
					&& _plr4.m_8960_().m_135996_(_plr4.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_2"))).m_8193_()) {
				{
					double _setval = 2000;
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCursePowerMAX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity instanceof ServerPlayer _plr5 && _plr5.m_9236_() instanceof ServerLevel
					&& _plr5.m_8960_().m_135996_(_plr5.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_2_semi"))).m_8193_()) {
				{
					double _setval = 1600;
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCursePowerMAX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity instanceof ServerPlayer _plr6 && _plr6.m_9236_() instanceof ServerLevel
					&& _plr6.m_8960_().m_135996_(_plr6.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_3"))).m_8193_()) {
				{
					double _setval = 1000;
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCursePowerMAX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity instanceof ServerPlayer _plr7 && _plr7.m_9236_() instanceof ServerLevel
					&& _plr7.m_8960_().m_135996_(_plr7.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_4"))).m_8193_()) {
				{
					// Grade 4 is the last grade tested; down the chain the values fall 4000, 2800,
					// 2400, 2000, 1600, 1000, 800, and then 600 for the fallback.
					double _setval = 800;
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCursePowerMAX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (!world.m_5776_()) {
				{
					// On the server, the 600 fallback also covers technique-67 entities that are not
					// a ServerPlayer, and players with none of the listed grades.
					double _setval = 600;
					// On the client side the entity is never a ServerPlayer, so every grade branch
					// fails and the test above skips this write as well.
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCursePowerMAX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
