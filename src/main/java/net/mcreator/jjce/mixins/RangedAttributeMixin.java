/*
 * After every RangedAttribute constructor finishes, replaces the attribute's maximum with half of
 * Double.MAX_VALUE through the accessor mixin, whatever maxValue was passed in.
 */
package net.mcreator.jjce.mixins;

import net.minecraft.world.entity.ai.attributes.RangedAttribute;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RangedAttribute.class)
public abstract class RangedAttributeMixin {

    /**
     * Half of Double.MAX_VALUE lets two maxima be added without overflowing to infinity.
     */
    private static final double SAFE_MAX = Double.MAX_VALUE / 2;
    private static final double SAFE_MIN = -SAFE_MAX;

    /**
     * TAIL runs after the constructor has stored its own maxValue, so this write is the one that
     * stays.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void removeAttributeLimit(String descriptionId, double defaultValue, double minValue, double maxValue, CallbackInfo ci) {
        // Use the accessor to modify the `maxValue`
        ((AccessorRangedAttributeMixin) (Object) this).attributefix$setMaxValue(SAFE_MAX);
    }
}
