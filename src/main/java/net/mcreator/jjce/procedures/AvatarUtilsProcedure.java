/*
 * Looks up the entity's current "skill" number and runs the technique procedure mapped to it. Most
 * targets come from the jujutsucraft mod; two are passive procedures from this package. The stored
 * double is truncated to int and matched against the numbers 7704 to 7720. A non-living entity, or
 * any number outside that range, runs nothing. The position arguments are passed only to the
 * procedures whose signatures take them.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.procedures.CoffinOfTheIronMountainProcedure;
import net.mcreator.jujutsucraft.procedures.DagonFish1Procedure;
import net.mcreator.jujutsucraft.procedures.DagonWaterSkillProcedure;
import net.mcreator.jujutsucraft.procedures.GraniteBlast2Procedure;
import net.mcreator.jujutsucraft.procedures.GraniteBlastProcedure;
import net.mcreator.jujutsucraft.procedures.HanamiSpear3Procedure;
import net.mcreator.jujutsucraft.procedures.HanamiSpearProcedure;
import net.mcreator.jujutsucraft.procedures.HorizonOfTheCaptivatingSkandhaProcedure;
import net.mcreator.jujutsucraft.procedures.IshigoriDomainExpansionProcedure;
import net.mcreator.jujutsucraft.procedures.JogoFlame1Procedure;
import net.mcreator.jujutsucraft.procedures.JogoFlame2Procedure;
import net.mcreator.jujutsucraft.procedures.MaximumMeteorProcedure;
import net.mcreator.jujutsucraft.procedures.PiercingBloodProcedure;
import net.mcreator.jujutsucraft.procedures.SkillAntiGravityReversedProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class AvatarUtilsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Every branch repeats the LivingEntity test and reads "skill" again. A null entity fails
		// each instanceof test and falls through harmlessly. Truncation means a stored 7704.9
		// still counts as 7704 and runs the passive procedure.
		if (entity instanceof LivingEntity _livEnt ? (int) _livEnt.getPersistentData().m_128459_("skill") == 7704 : false) {
			AvatarPassiveProcedure.execute(world, entity);
		} else if (entity instanceof LivingEntity _livEnt ? (int) _livEnt.getPersistentData().m_128459_("skill") == 7705 : false) {
			AvatarPassiveTwoProcedure.execute(world, entity);
		} else if (entity instanceof LivingEntity _livEnt ? (int) _livEnt.getPersistentData().m_128459_("skill") == 7706 : false) {
			// Numbers 7706 and 7708 both call GraniteBlastProcedure with the same arguments, so
			// they behave identically here. The second granite procedure is reached only through
			// 7709.
			GraniteBlastProcedure.execute(world, x, y, z, entity);
		} else if (entity instanceof LivingEntity _livEnt ? (int) _livEnt.getPersistentData().m_128459_("skill") == 7707 : false) {
			// The two spear procedures are split across distant numbers: 7707 runs
			// HanamiSpearProcedure and 7717 runs HanamiSpear3Procedure.
			HanamiSpearProcedure.execute(world, entity);
		} else if (entity instanceof LivingEntity _livEnt ? (int) _livEnt.getPersistentData().m_128459_("skill") == 7708 : false) {
			GraniteBlastProcedure.execute(world, x, y, z, entity);
		} else if (entity instanceof LivingEntity _livEnt ? (int) _livEnt.getPersistentData().m_128459_("skill") == 7709 : false) {
			GraniteBlast2Procedure.execute(world, x, y, z, entity);
		} else if (entity instanceof LivingEntity _livEnt ? (int) _livEnt.getPersistentData().m_128459_("skill") == 7710 : false) {
			JogoFlame1Procedure.execute(world, x, y, z, entity);
		} else if (entity instanceof LivingEntity _livEnt ? (int) _livEnt.getPersistentData().m_128459_("skill") == 7711 : false) {
			JogoFlame2Procedure.execute(world, entity);
		} else if (entity instanceof LivingEntity _livEnt ? (int) _livEnt.getPersistentData().m_128459_("skill") == 7712 : false) {
			DagonWaterSkillProcedure.execute(world, entity);
		} else if (entity instanceof LivingEntity _livEnt ? (int) _livEnt.getPersistentData().m_128459_("skill") == 7713 : false) {
			DagonFish1Procedure.execute(world, x, y, z, entity);
		} else if (entity instanceof LivingEntity _livEnt ? (int) _livEnt.getPersistentData().m_128459_("skill") == 7714 : false) {
			MaximumMeteorProcedure.execute(world, entity);
		} else if (entity instanceof LivingEntity _livEnt ? (int) _livEnt.getPersistentData().m_128459_("skill") == 7715 : false) {
			SkillAntiGravityReversedProcedure.execute(world, entity);
		} else if (entity instanceof LivingEntity _livEnt ? (int) _livEnt.getPersistentData().m_128459_("skill") == 7716 : false) {
			PiercingBloodProcedure.execute(world, x, y, z, entity);
		} else if (entity instanceof LivingEntity _livEnt ? (int) _livEnt.getPersistentData().m_128459_("skill") == 7717 : false) {
			HanamiSpear3Procedure.execute(world, entity);
		} else if (entity instanceof LivingEntity _livEnt ? (int) _livEnt.getPersistentData().m_128459_("skill") == 7718 : false) {
			CoffinOfTheIronMountainProcedure.execute(world, x, y, z, entity);
		} else if (entity instanceof LivingEntity _livEnt ? (int) _livEnt.getPersistentData().m_128459_("skill") == 7719 : false) {
			IshigoriDomainExpansionProcedure.execute(world, x, y, z, entity);
		} else if (entity instanceof LivingEntity _livEnt ? (int) _livEnt.getPersistentData().m_128459_("skill") == 7720 : false) {
			HorizonOfTheCaptivatingSkandhaProcedure.execute(world, x, y, z, entity);
		}
	}
}
