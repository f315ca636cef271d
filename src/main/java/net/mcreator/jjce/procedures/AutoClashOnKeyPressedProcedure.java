/*
 * Toggles the boolean "autoclash" flag in the entity's persistent data each time the key is
 * pressed, and tells the player which state it is now in. The toggle only happens for a server
 * player who has completed the jujutsucraft:mastery_domain_expansion advancement. Any other entity
 * takes the else branch and is told to unlock Domain Expansion first.
 */
package net.mcreator.jjce.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class AutoClashOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null) {
			return;
		}
		// The advancement lookup needs a ServerPlayer and its server, so client-side calls always
		// fall into the else branch. There the message is also skipped, so nothing changes on the
		// client.
		if (entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
				&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_()
						.m_136041_(new ResourceLocation("jujutsucraft:mastery_domain_expansion"))).m_8193_()) {
			if (!entity.getPersistentData().m_128471_("autoclash")) {
				entity.getPersistentData().m_128379_("autoclash", true);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Auto Clash On."), true);
			} else {
				entity.getPersistentData().m_128379_("autoclash", false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Auto Clash Off."), true);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Unlock Domain Expansion First."), true);
		}
	}
}
