// Stand-in for jujutsucraft: the mob effects jjce reads (plain effects without behaviour).
package net.mcreator.jujutsucraft.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsucraftModMobEffects {
    public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "jujutsucraft");
    public static final RegistryObject<MobEffect> BRAIN_DAMAGE = effect("brain_damage");
    public static final RegistryObject<MobEffect> COOLDOWN_TIME = effect("cooldown_time");
    public static final RegistryObject<MobEffect> CURSED_TECHNIQUE = effect("cursed_technique");
    public static final RegistryObject<MobEffect> DOMAIN_AMPLIFICATION = effect("domain_amplification");
    public static final RegistryObject<MobEffect> DOMAIN_EXPANSION = effect("domain_expansion");
    public static final RegistryObject<MobEffect> GUARD = effect("guard");
    public static final RegistryObject<MobEffect> PHYSICAL_GIFTED_EFFECT = effect("physical_gifted_effect");
    public static final RegistryObject<MobEffect> SIX_EYES = effect("six_eyes");
    public static final RegistryObject<MobEffect> SUKUNA_EFFECT = effect("sukuna_effect");
    public static final RegistryObject<MobEffect> UNSTABLE = effect("unstable");
    public static final RegistryObject<MobEffect> ZONE = effect("zone");

    private static RegistryObject<MobEffect> effect(String id) {
        // Each effect is HARMFUL with one shared colour, whereas the mod's effects have their own
        // category and colour.
        return REGISTRY.register(id, () -> new MobEffect(MobEffectCategory.HARMFUL, 0x7F00FF) {});
    }
}
