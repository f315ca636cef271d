/*
 * Hooks a store into domainPower2 inside DomainExpansionOnEffectActiveTickProcedure.execute and
 * captures surrounding locals. It then prints a line to standard output and returns the stored
 * value unchanged, so the procedure's computed domain power is not altered.
 */
package net.mcreator.jjce.mixins;

import com.llamalad7.mixinextras.sugar.Local;

import net.mcreator.jujutsucraft.procedures.DomainExpansionOnEffectActiveTickProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(value= DomainExpansionOnEffectActiveTickProcedure.class, remap = false)
public class PleaseMixin {
    @ModifyVariable(method = "execute", at = @At(value = "STORE", ordinal = 4), name = "domainPower2", remap = false, argsOnly = true)
    private static double modifyDomainPower(double original,
                                            @Local(ordinal = 10) double domainPower1,
                                            @Local(ordinal = 11) double domainPower2,
                                            @Local Entity entityiterator,
                                            @Local LevelAccessor level,
                                            @Local double x,
                                            @Local double y,
                                            @Local double z,
                                            @Local Entity entity){
        System.out.println("Mixin is working!");
        // Returning original leaves the stored domain power exactly as the procedure computed it.
        return original;
    }
}
