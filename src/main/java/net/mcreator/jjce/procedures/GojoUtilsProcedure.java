/*
 * Runs the effect procedure for one technique chosen by skillNumber modulo 200, and returns false
 * only when the remainder matches none of the seven cases. The remainders 5, 6, 7, 8, 9, 15 and 20
 * are the same numbers GojoMovesProcedure gates. Five of the targets take world, coordinates and
 * entity, while the blue punch and the warp take only world and entity.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.procedures.HollowPurpleProcedure;
import net.mcreator.jujutsucraft.procedures.InfinityProcedure;
import net.mcreator.jujutsucraft.procedures.TechniqueBlueProcedure;
import net.mcreator.jujutsucraft.procedures.TechniqueBluePunchProcedure;
import net.mcreator.jujutsucraft.procedures.TechniqueRedProcedure;
import net.mcreator.jujutsucraft.procedures.UnlimitedVoidProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GojoUtilsProcedure {
    public static boolean execute(
            LevelAccessor world,
            double x, double y, double z,
            Entity entity,
            int skillNumber) {
        boolean success = true;
        // Any id with the same remainder reaches the same branch, so 5, 205 and 405 all run
        // Infinity. Java keeps the sign of the dividend, so -195 % 200 is -195 and falls to
        // default.
        int number = skillNumber % 200;

        switch(number) {
            case 5:
                InfinityProcedure.execute(world, x, y, z, entity);
                break;

            case 15:
                HollowPurpleProcedure.execute(world, x, y, z, entity);
                break;

            case 6:
                TechniqueBlueProcedure.execute(world, x, y, z, entity);
                break;

            case 7:
                TechniqueRedProcedure.execute(world, x, y, z, entity);
                break;

            case 20:
                UnlimitedVoidProcedure.execute(world, x, y, z, entity);
                break;

            case 8:
                TechniqueBluePunchProcedure.execute(world, entity);
                break;

            case 9:
                GojoWarpProcedure.execute(world, entity);
                break;

            default:
                success = false;
        }
        return success;
    }
}
