/*
 * Runs the effect of a blood-manipulation skill id for a caster on the server and returns whether
 * the id was handled. Slots 7 and 8 call no effect; they only store a new "skill" value (1005.0 or
 * 1016.0) in the caster's persistent data. Slots 9 and 10 call effect procedures directly.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.procedures.CleaveProcedure;
import net.mcreator.jujutsucraft.procedures.DismantleProcedure;
import net.mcreator.jujutsucraft.procedures.PiercingBloodProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public class YujiBMUtilsProcedure {

	public static boolean execute(ServerLevel world, double x, double y, double z, LivingEntity caster, int skill) {
		boolean check = false;
		// Strip the technique offset from the skill id
		int skill_ = skill % 2100;
		CompoundTag ForgeData = caster.getPersistentData();
		// Example: 2109 % 2100 is 9, which runs Piercing Blood; remainders outside 7 to 10 return
		// false.
		switch (skill_) {
			case 7 -> {
				check = true;
				ForgeData.m_128347_("skill", 1005.0);
			}
			case 8 -> {
				check = true;
				ForgeData.m_128347_("skill", 1016.0);
			}
			case 9 -> {
				check = true;
				PiercingBloodProcedure.execute(world, x, y, z, caster);
			}
			case 10 -> {
				check = true;
				// Case 10 runs Dismantle when the caster is not sneaking and Cleave when it is.
				if (!IsShiftingProcedure.execute(caster)) {
					DismantleProcedure.execute(world, x, y, z, caster);
				} else {
					CleaveProcedure.execute(world, caster);
				}
			}
		}
		return check;
	}
}
