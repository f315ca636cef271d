/*
 * Holds the single mob effect, cooldown, in a deferred register. COOLDOWN.get() works only after
 * JjceMod has attached REGISTRY to the mod bus and registration has run.
 */
package net.mcreator.jjce.init;

import net.mcreator.jjce.JjceMod;
import net.mcreator.jjce.potion.CooldownMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JjceModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, JjceMod.MODID);
	public static final RegistryObject<MobEffect> COOLDOWN = REGISTRY.register("cooldown", () -> new CooldownMobEffect());
}
