/*
 * Checks whether a player may select each of Yuji's technique slots and registers an allowed one
 * through TechniqueProcedure.setInfo, passing a display name, a number and two flags, then returns
 * setInfo's result. Most slots require a ServerPlayer that passes an entry check by resource
 * location, with m_7500_() as an alternative in several. Slots 7 to 9 also need CanBMProcedure to
 * pass for the world. Display names mostly come from translation keys resolved with getString, and
 * unknown slots fall to switchDefault.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.entity.BloodBallEntity;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class YujiMovesProcedure {
	public static boolean execute(LevelAccessor world, Player player, int i) {
		boolean check = false;
		switch (i) {
			// Slots 5, 6, 10 and 19 return false for any player that is not a ServerPlayer.
			case 5:
				if (player instanceof ServerPlayer _player) {
					// Two paths: if ConfirmProcedure passes or the player holds
					// jjce:soul_dismantle, selection needs either no DOMAINEXPANSIONEFT or
					// soul_dismantle; otherwise it is allowed outright. So with ConfirmProcedure
					// true and no soul_dismantle, an active domain blocks slot 5.
					if (ConfirmProcedure.execute(world) || (player instanceof ServerPlayer _plr0 && _plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jjce:soul_dismantle")) != null
							&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jjce:soul_dismantle"))).m_8193_())) {
						if (!player.m_21023_(TechniqueProcedure.DOMAINEXPANSIONEFT)
								|| (player instanceof ServerPlayer _plr1 && _plr1.f_8924_.m_129889_().m_136041_(new ResourceLocation("jjce:soul_dismantle")) != null
										&& _plr1.m_8960_().m_135996_(_plr1.f_8924_.m_129889_().m_136041_(new ResourceLocation("jjce:soul_dismantle"))).m_8193_())) {
							check = TechniqueProcedure.setInfo(player, i, Component.m_237115_("jujutsu.technique.itadori1").getString(), 50, false, false);
						}
					} else {
						check = TechniqueProcedure.setInfo(player, i, Component.m_237115_("jujutsu.technique.itadori1").getString(), 50, false, false);
					}
				}
				break;
			case 6:
				if (player instanceof ServerPlayer _player) {
					// Here m_7500_() sits inside the entry-existence test, so it bypasses only the
					// progress check; if the sorcerer_grade_special entry is missing, the slot is
					// refused even then.
					if (player instanceof ServerPlayer _plr0
							&& _plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_special")) != null
							&& (_plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_special"))).m_8193_()
									|| player.m_7500_())) {
						check = TechniqueProcedure.setInfo(player, i, Component.m_237115_("jujutsu.technique.itadori2").getString(), 300, false, false);
					}
				}
				break;
			case 7:
				// Slots 7 to 9 test CanBMProcedure before any player check, and each then uses its
				// own newextensionmod entry.
				if (CanBMProcedure.execute(world)) {
					if (player instanceof ServerPlayer _player) {
						if (player instanceof ServerPlayer _plr0 && _plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("newextensionmod:blood_manipulation_eso")) != null
								&& (_plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("newextensionmod:blood_manipulation_eso"))).m_8193_()
										|| player.m_7500_())) {
							check = TechniqueProcedure.setInfo(player, i, Component.m_237115_("jujutsu.technique.choso1").getString(), 120, false, false);
						}
					}
				}
				break;
			case 8:
				if (CanBMProcedure.execute(world)) {
					if (player instanceof ServerPlayer _player) {
						if (player instanceof ServerPlayer _plr0
								&& _plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("newextensionmod:blood_manipulation_kechizu")) != null
								&& (_plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("newextensionmod:blood_manipulation_kechizu"))).m_8193_()
										|| player.m_7500_())) {
							check = TechniqueProcedure.setInfo(player, i, Component.m_237115_("jujutsu.technique.choso6").getString(), 400, false, false);
						}
					}
				}
				break;
			case 9:
				if (CanBMProcedure.execute(world)) {
					if (player instanceof ServerPlayer _player) {
						if (player instanceof ServerPlayer _plr0 && _plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("newextensionmod:blood_manipulation_choso")) != null
								&& (_plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("newextensionmod:blood_manipulation_choso"))).m_8193_()
										|| player.m_7500_())) {
							check = TechniqueProcedure.setInfo(player, i, Component.m_237115_("jujutsu.technique.choso3").getString(), 200, false, false);
						}
					}
				}
				break;
			case 10:
				if (player instanceof ServerPlayer _player) {
					// Allowed when ConfirmProcedure passes while DOMAINEXPANSIONEFT is active, or
					// through the newextensionmod:soul_dismantle entry; m_7500_() gives no bypass
					// here.
					if ((player.m_21023_(TechniqueProcedure.DOMAINEXPANSIONEFT) && ConfirmProcedure.execute(world))
							|| (player instanceof ServerPlayer _plr0 && _plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("newextensionmod:soul_dismantle")) != null
									&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("newextensionmod:soul_dismantle"))).m_8193_())) {
						check = TechniqueProcedure.setInfo(player, i, "Soul Cut", 350, false, false);
					}
				}
				break;
			case 19:
				if (player instanceof ServerPlayer _player) {
					if (player instanceof ServerPlayer _plr0 && _plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sukuna_finger_1")) != null
							&& (_plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sukuna_finger_1"))).m_8193_()
									|| player.m_7500_())) {
						// Slot 19 is the only slot here that passes 0 and sets both flags true.
						check = TechniqueProcedure.setInfo(player, i, Component.m_237115_("effect.sukuna_effect").getString(), 0, true, true);
					}
				}
				break;
			case 20:
				// Slot 20 has no ServerPlayer test and no entry requirement, so it depends only on
				// canDomain and the absence of DOMAINEXPANSIONEFT.
				if (TechniqueProcedure.canDomain(player) && !player.m_21023_(TechniqueProcedure.DOMAINEXPANSIONEFT)) {
					check = TechniqueProcedure.setInfo(player, i, Component.m_237115_("jujutsu.itadori.domain").getString(), 1250, false, false);
				}
				break;
			default:
				check = TechniqueProcedure.switchDefault(player, i);
				break;
		}
		return check;
	}

	private static boolean isBloodBall(Player player) {
		// True when the BloodBallEntity query, in the box built from m_20183_() and widened by
		// m_82400_(4), keeps at least one entity whose persistent OWNER_UUID string equals
		// player.m_20149_().
		return !player.m_9236_().m_6443_(BloodBallEntity.class, new AABB(player.m_20183_()).m_82400_(4), (e) -> e.getPersistentData().m_128461_("OWNER_UUID").equals(player.m_20149_())).isEmpty();
	}
}
