/*
 * Exposes a writable setter for RangedAttribute's maxValue field, so another mixin can overwrite
 * the attribute's upper bound after construction.
 */
package net.mcreator.jjce.mixins;

import net.minecraft.world.entity.ai.attributes.RangedAttribute;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(RangedAttribute.class)
public interface AccessorRangedAttributeMixin {
    @Accessor("maxValue")
    @Mutable
    void attributefix$setMaxValue(double maxValue);
}
