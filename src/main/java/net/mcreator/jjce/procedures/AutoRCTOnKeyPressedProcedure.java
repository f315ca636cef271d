package net.mcreator.jjce.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class AutoRCTOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Toggles the "autorct" flag. An absent flag reads as off, so the first press turns it on.
		if (!entity.getPersistentData().m_128471_("autorct")) {
			entity.getPersistentData().m_128379_("autorct", true);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Auto RCT On."), true);
		} else {
			entity.getPersistentData().m_128379_("autorct", false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Auto RCT Off."), true);
		}
	}
}
