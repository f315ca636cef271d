// Stand-in for Minecraft 1.20.1: the vanilla effects the mod names.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19600_ = new MobEffect(MobEffectCategory.BENEFICIAL, 9643043);
    public static final MobEffect f_19610_ = new MobEffect(MobEffectCategory.HARMFUL, 2039587);
    public static final MobEffect f_19613_ = new MobEffect(MobEffectCategory.HARMFUL, 4738376);
}
