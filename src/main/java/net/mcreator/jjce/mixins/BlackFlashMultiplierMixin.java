/*
 * Rescales the damage value that RangeAttackProcedure.execute stores into its local damage_sorce:
 * the stored value is divided by four and then multiplied by a world-dependent factor from
 * BFDProcedure.
 */
package net.mcreator.jjce.mixins;

import net.mcreator.jjce.procedures.BFDProcedure;
import net.mcreator.jujutsucraft.procedures.RangeAttackProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(RangeAttackProcedure.class)
public abstract class BlackFlashMultiplierMixin {
    @ModifyVariable(method = "execute", at = @At(value = "STORE", ordinal=2),name="damage_sorce", remap = false)
    private static double execute(double original,LevelAccessor world, double x, double y, double z, Entity entity) {
        // Example: a stored 20 with a factor of 2 becomes 20 / 4 * 2 = 10.
        return original / 4 * BFDProcedure.execute(world);
    }
}
