/*
 * Reports whether the entity is a player holding sneak; a null entity or a non-player gives false.
 */
package net.mcreator.jjce.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class IsShiftingProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        return entity instanceof Player _plrCldCheck1 && _plrCldCheck1.m_6144_();
    }
}
