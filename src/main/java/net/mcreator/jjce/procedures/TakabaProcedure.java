/*
 * Maps a slot number to a Takaba move for a server-side player. A listed slot stores its name,
 * cost and flags through TechniqueProcedure.setInfo and returns true. Slot 20 is the domain
 * expansion, offered only when the advancement or m_7500_ check passes, canDomain holds and
 * DOMAINEXPANSIONEFT is absent. Every other slot, including 5, goes to switchDefault and is
 * refused.
 */
package net.mcreator.jjce.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TakabaProcedure {
	// Slot 5 (Comedian) is disabled and not offered.
	public static boolean execute(LevelAccessor world, Player player, int slot) {
		if (!(player instanceof ServerPlayer _player))
			return false;
		// Only slots 6, 10, 15 and 20 are listed, and Flying Kick is the only one that sets the
		// cooldown flag.
		switch (slot) {
			case 6:
				return TechniqueProcedure.setInfo(player, slot, "Flying Kick", 100, false, true);
			case 10:
				return TechniqueProcedure.setInfo(player, slot, "Truck", 300, false, false);
			case 15:
				return TechniqueProcedure.setInfo(player, slot, "Marry Me and Be My WIFI", 600, false, false);
			case 20:
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:mastery_domain_expansion"));
				if (((_adv != null && _player.m_8960_().m_135996_(_adv).m_8193_()) || player.m_7500_()) && TechniqueProcedure.canDomain(player)
						&& !player.m_21023_(TechniqueProcedure.DOMAINEXPANSIONEFT))
					return TechniqueProcedure.setInfo(player, slot, "Takaba's Domain Expansion", 1250, false, false);
				// The checks failed, so nothing is stored and the slot is refused.
				return false;
			default:
				return TechniqueProcedure.switchDefault(player, slot);
		}
	}
}
