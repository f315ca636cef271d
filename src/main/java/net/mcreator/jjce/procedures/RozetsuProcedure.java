/*
 * Decides whether a server-side player may select a Rozetsu technique slot and, if so, registers
 * it through TechniqueProcedure.setInfo, returning setInfo's result. Slots 5 and 6 need the
 * sorcerer_grade_1_semi entry. Slot 20 needs mastery_domain_expansion, canDomain and no active
 * DOMAINEXPANSIONEFT. For all three, m_7500_() being true replaces the entry check, and any other
 * slot goes to switchDefault.
 */
package net.mcreator.jjce.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RozetsuProcedure {
	public static boolean execute(LevelAccessor world, Player entity, int i) {
		boolean check = false;
		// A player that is not a ServerPlayer gets false for every slot, including the default
		// branch.
		if (entity instanceof ServerPlayer _player) {
			switch (i) {
				case 5:
					// The looked-up entry is tested for null before its progress is read, so a
					// missing entry just makes this operand false.
					if ((entity instanceof ServerPlayer _plr0 && _plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_1_semi")) != null
							&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_1_semi"))).m_8193_())
							|| entity.m_7500_()) {
						check = TechniqueProcedure.setInfo(entity, i, "Create", 300, false, false);
					}
					break;
				case 6:
					if ((entity instanceof ServerPlayer _plr0 && _plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_1_semi")) != null
							&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_1_semi"))).m_8193_())
							|| entity.m_7500_()) {
						check = TechniqueProcedure.setInfo(entity, i, "Infuse", 100, true, false);
					}
					break;
				case 20:
					// Here m_7500_() replaces only the entry check; canDomain and the effect test
					// still apply to it.
					if (((entity instanceof ServerPlayer _plr0 && _plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:mastery_domain_expansion")) != null
							&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:mastery_domain_expansion"))).m_8193_())
							|| entity.m_7500_()) && TechniqueProcedure.canDomain(entity)
							&& !entity.m_21023_(TechniqueProcedure.DOMAINEXPANSIONEFT)) {
						check = TechniqueProcedure.setInfo(entity, i, "Domain Expansion", 1250, false, false);
					}
					break;
				default:
					check = TechniqueProcedure.switchDefault(entity, i);
					break;
			}
		}
		return check;
	}
}
