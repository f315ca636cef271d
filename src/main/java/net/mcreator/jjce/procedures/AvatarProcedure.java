/*
 * Maps a slot number to the Avatar move that becomes selected for a server-side player. Each
 * listed slot calls TechniqueProcedure.setInfo with a name, cost, passive flag and cooldown flag.
 * setInfo writes these into the player's jujutsucraft capability, syncs it and returns true. Slot
 * 20 is the domain expansion and is offered only when its checks pass. Unlisted slots go to
 * switchDefault, and players that are not server-side get false with nothing changed.
 */
package net.mcreator.jjce.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class AvatarProcedure {
	// Slots match AvatarUtilsProcedure's skills 7704 to 7720 (skill % 100).
	public static boolean execute(LevelAccessor world, Player player, int slot) {
		// The pattern binds _player for the advancement lookup in slot 20.
		if (!(player instanceof ServerPlayer _player))
			return false;
		// Slots 4 and 5 are passives with cost 0; every case in this switch passes false for the
		// cooldown flag.
		switch (slot) {
			case 4:
				return TechniqueProcedure.setInfo(player, slot, "Avatar Passive", 0, true, false);
			case 5:
				return TechniqueProcedure.setInfo(player, slot, "Avatar Passive Two", 0, true, false);
			case 6:
			// Slots 6 and 8 fall through to the same move, so both select Granite Blast at cost
			// 300.
			case 8:
				return TechniqueProcedure.setInfo(player, slot, "Granite Blast", 300, false, false);
			case 7:
				return TechniqueProcedure.setInfo(player, slot, "Hanami Spear", 150, false, false);
			case 9:
				return TechniqueProcedure.setInfo(player, slot, "Granite Blast 2", 400, false, false);
			case 10:
				return TechniqueProcedure.setInfo(player, slot, "Jogo Flame 1", 200, false, false);
			case 11:
				return TechniqueProcedure.setInfo(player, slot, "Jogo Flame 2", 300, false, false);
			case 12:
				return TechniqueProcedure.setInfo(player, slot, "Dagon Water Skill", 200, false, false);
			case 13:
				return TechniqueProcedure.setInfo(player, slot, "Dagon Fish 1", 250, false, false);
			case 14:
				return TechniqueProcedure.setInfo(player, slot, "Maximum Meteor", 1000, false, false);
			case 15:
				return TechniqueProcedure.setInfo(player, slot, "Skill Anti Gravity Reversed", 400, false, false);
			case 16:
				return TechniqueProcedure.setInfo(player, slot, "Piercing Blood", 300, false, false);
			case 17:
				return TechniqueProcedure.setInfo(player, slot, "Hanami Spear 3", 500, false, false);
			case 18:
				return TechniqueProcedure.setInfo(player, slot, "Coffin Of The Iron Mountain", 800, false, false);
			case 19:
				return TechniqueProcedure.setInfo(player, slot, "Ishigori Domain Expansion", 1000, false, false);
			case 20:
				// If the server has no advancement with this id, _adv is null, and only
				// player.m_7500_() can then open the domain.
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:mastery_domain_expansion"));
				// Needs the advancement done or player.m_7500_() true, then canDomain (no UNSTABLE
				// effect), then no DOMAINEXPANSIONEFT; for example, a player who has the
				// advancement but already has DOMAINEXPANSIONEFT gets false.
				if (((_adv != null && _player.m_8960_().m_135996_(_adv).m_8193_()) || player.m_7500_()) && TechniqueProcedure.canDomain(player)
						&& !player.m_21023_(TechniqueProcedure.DOMAINEXPANSIONEFT))
					return TechniqueProcedure.setInfo(player, slot, "Horizon Of The Captivating Skandha", 1250, false, false);
				// A failed check calls no setInfo, so the earlier selection stays in place.
				return false;
			default:
				// switchDefault returns false, so a slot such as 1 or 21 selects nothing.
				return TechniqueProcedure.switchDefault(player, slot);
		}
	}
}
