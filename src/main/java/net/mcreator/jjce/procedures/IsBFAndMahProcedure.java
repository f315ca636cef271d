/*
 * Returns true only when the entity is an
 * EightHandledSwordDivergentSilaDivineGeneralMahoragaEntity and the JJCE_MAHORAG_HIT_BLACK_FLASH
 * boolean game rule is on; a null entity gives false before the world is read.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.init.JjceModGameRules;
import net.mcreator.jujutsucraft.entity.EightHandledSwordDivergentSilaDivineGeneralMahoragaEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class IsBFAndMahProcedure {
    public static boolean execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return false;
        return entity instanceof EightHandledSwordDivergentSilaDivineGeneralMahoragaEntity
                && world.m_6106_().m_5470_().m_46207_(JjceModGameRules.JJCE_MAHORAG_HIT_BLACK_FLASH);
    }
}
