/*
 * Mixin on LogicAttackProcedure that declares no injections, so that procedure's behaviour stays
 * unchanged.
 */
package net.mcreator.jjce.mixins;

import net.mcreator.jujutsucraft.procedures.LogicAttackProcedure;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(value = LogicAttackProcedure.class, remap = false)
public abstract class ModifyLogicAttackMixin {
}
