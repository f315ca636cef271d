/*
 * Turns a server player's completed advancements into a grade from 0 to 7. It checks seven
 * jujutsucraft sorcerer grades from grade 4 up to special, then jjce:the_honored_one.
 */
package net.mcreator.jjce.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class ReturnGradeProcedure {
	public static double execute(ServerPlayer serverPlayer) {
		if (serverPlayer == null)
			return 0;
		double grade = 0D;
		Advancement grade4 = serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_4"));
		Advancement grade3 = serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_3"));
		Advancement grade2 = serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_2"));
		Advancement grade2semi = serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_2_semi"));
		Advancement grade1 = serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_1"));
		Advancement grade1semi = serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_1_semi"));
		Advancement gradeSpecial = serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_special"));
		Advancement honoredone = serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("jjce:the_honored_one"));

		// Each later check overwrites grade, so the highest completed one wins. A player with
		// grade 1 done but not grade 2 still gets 4, and having none gives 0, the same as grade 4.
		if (serverPlayer.m_8960_().m_135996_(grade4).m_8193_()) {
			grade = 0D;
		}
		if (serverPlayer.m_8960_().m_135996_(grade3).m_8193_()) {
			grade = 1D;
		}
		if (serverPlayer.m_8960_().m_135996_(grade2).m_8193_()) {
			grade = 2D;
		}
		if (serverPlayer.m_8960_().m_135996_(grade2semi).m_8193_()) {
			grade = 3D;
		}
		if (serverPlayer.m_8960_().m_135996_(grade1).m_8193_()) {
			grade = 4D;
		}
		if (serverPlayer.m_8960_().m_135996_(grade1semi).m_8193_()) {
			grade = 5D;
		}
		if (serverPlayer.m_8960_().m_135996_(gradeSpecial).m_8193_()) {
			grade = 6D;
		}
		// For example, completing both sorcerer_grade_special and the_honored_one gives 7, since
		// this check runs last.
		if (serverPlayer.m_8960_().m_135996_(honoredone).m_8193_()) {
			grade = 7D;
		}
		return grade;
	}
}
