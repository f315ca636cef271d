/*
 * Maps a skill number to one of seven jujutsucraft attack procedures and reports whether one ran.
 * Values not listed return false and do nothing.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.procedures.AttackOverheadProcedure;
import net.mcreator.jujutsucraft.procedures.AttackOverheadSuperProcedure;
import net.mcreator.jujutsucraft.procedures.AttackSpeedProcedure;
import net.mcreator.jujutsucraft.procedures.MahoragaCutTheWorldProcedure;
import net.mcreator.jujutsucraft.procedures.OtherDomainExpansionProcedure;
import net.mcreator.jujutsucraft.procedures.StoneThrowingProcedure;
import net.mcreator.jujutsucraft.procedures.TechniqueExplodeProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RagaUtilsProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity, double skill) {
		if (entity == null)
			return false;

		boolean matched = false;

		// Reduce the skill id modulo 1600 before matching
		int normalizedSkill = (int) (skill % 1600);

		// The value is reduced modulo 1600 and then truncated to int: 1606 and 6.9 both run case
		// 6. Java's % keeps the sign, so -6 stays -6 and matches nothing.
		switch (normalizedSkill) {
			case 5 -> {
				AttackSpeedProcedure.execute(world, x, y, z, entity);
				matched = true;
			}
			case 6 -> {
				AttackOverheadProcedure.execute(world, x, y, z, entity);
				matched = true;
			}
			case 7 -> {
				TechniqueExplodeProcedure.execute(world, x, y, z, entity);
				matched = true;
			}
			case 8 -> {
				StoneThrowingProcedure.execute(world, x, y, z, entity);
				matched = true;
			}
			// Case 15's procedure takes only the world and entity, so x, y and z are unused here.
			case 15 -> {
				AttackOverheadSuperProcedure.execute(world, entity);
				matched = true;
			}
			case 19 -> {
				MahoragaCutTheWorldProcedure.execute(world, x, y, z, entity);
				matched = true;
			}
			case 20 -> {
				OtherDomainExpansionProcedure.execute(world, x, y, z, entity);
				matched = true;
			}
		}

		return matched;
	}
}
