/*
 * Declares a harmful mob effect with no behaviour of its own; the second constructor argument is
 * its colour.
 */
package net.mcreator.jjce.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CooldownMobEffect extends MobEffect {
	public CooldownMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}
}
