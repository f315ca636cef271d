/*
 * Returns the world-wide YujiDismantleChance value from this mod's map variables.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.network.JjceModVariables;
import net.minecraft.world.level.LevelAccessor;

public class YujiChanceProcedure {
    public static double execute(LevelAccessor world) {
        return JjceModVariables.MapVariables.get(world).YujiDismantleChance;
    }
}
