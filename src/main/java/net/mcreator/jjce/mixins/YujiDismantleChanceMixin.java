/*
 * Replaces the 0.2 double constant inside ZoneEffectStartedappliedProcedure.execute with a chance
 * that YujiChanceProcedure computes from the entity's level.
 */
package net.mcreator.jjce.mixins;

import net.mcreator.jjce.procedures.YujiChanceProcedure;
import net.mcreator.jujutsucraft.procedures.ZoneEffectStartedappliedProcedure;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(value = ZoneEffectStartedappliedProcedure.class, remap = false)
public abstract class YujiDismantleChanceMixin {
    /**
     * No ordinal is given, so every 0.2 literal in execute is replaced, and the original value is
     * ignored.
     */
    @ModifyConstant(method = "execute", constant = @Constant(doubleValue = 0.2))
    private static double YujiDismantle(double value, Entity entity) {
        return YujiChanceProcedure.execute(entity.m_9236_());
    }
}
