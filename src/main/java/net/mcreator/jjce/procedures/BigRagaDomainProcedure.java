/*
 * Maps a slot number to a Big Raga move for a server-side player. Listed slots store the name,
 * cost and flags through TechniqueProcedure.setInfo and return true. Slot 20 applies the same
 * domain check used by the other technique classes, and any other slot falls to switchDefault.
 */
package net.mcreator.jjce.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class BigRagaDomainProcedure {
	public static boolean execute(LevelAccessor world, Player player, int slot) {
		if (!(player instanceof ServerPlayer _player))
			return false;
		switch (slot) {
			// The melee attacks on slots 5, 6 and 15 set the cooldown flag; the other moves do
			// not.
			case 5:
				return TechniqueProcedure.setInfo(player, slot, "Speed Attack", 50, false, true);
			case 6:
				return TechniqueProcedure.setInfo(player, slot, "Overhead Attack", 100, false, true);
			case 7:
				return TechniqueProcedure.setInfo(player, slot, "Air Cannon", 200, false, false);
			case 8:
				return TechniqueProcedure.setInfo(player, slot, "Car Throwing", 300, false, false);
			case 15:
				return TechniqueProcedure.setInfo(player, slot, "Strong Overhead Attack", 600, false, true);
			case 19:
				return TechniqueProcedure.setInfo(player, slot, "World Slash", 1000, false, false);
			case 20:
				// A null advancement leaves player.m_7500_() as the only way past the first check.
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:mastery_domain_expansion"));
				if (((_adv != null && _player.m_8960_().m_135996_(_adv).m_8193_()) || player.m_7500_()) && TechniqueProcedure.canDomain(player)
						&& !player.m_21023_(TechniqueProcedure.DOMAINEXPANSIONEFT))
					return TechniqueProcedure.setInfo(player, slot, "Domain Expansion", 1250, false, false);
				// The check failed, so the slot is refused and the current selection stays.
				return false;
			default:
				return TechniqueProcedure.switchDefault(player, slot);
		}
	}
}
