/*
 * Runs the effect of a Rozetsu skill on the server. It maps slot 5 to the shikigami skill, 6 to
 * InfuseProcedure and 20 to the domain expansion, and returns true only when one of these ran.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.procedures.OtherDomainExpansionProcedure;
import net.mcreator.jujutsucraft.procedures.SkillRozetsuShikigamiProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public class RozetsuUtilsProcedure {

	public static boolean execute(ServerLevel world, double x, double y, double z, LivingEntity caster, int skill) {
		boolean check = false;
		// Strip the technique offset from the skill id
		int skill_ = skill % 6700;
		// Example: 6705 % 6700 gives 5; any other remainder leaves check false.
		switch (skill_) {
			case 5 -> {
				check = true;
				SkillRozetsuShikigamiProcedure.execute(world, caster);
			}
			case 6 -> {
				check = true;
				InfuseProcedure.execute(world, caster);
			}
			case 20 -> {
				check = true;
				OtherDomainExpansionProcedure.execute(world, x, y, z, caster);
			}
		}
		return check;
	}
}
