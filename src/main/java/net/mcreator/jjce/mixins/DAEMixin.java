/*
 * Overrides the result of the third hasEffect call inside LogicAttackDomainProcedure.execute,
 * judged against the entity currently being iterated. The call reports true when that entity is a
 * server player who has the domain amplification effect and has completed the
 * jjce:domain_amplification_2 advancement. In every other case the original result passes through
 * unchanged, so this hook can only turn a false into true, never the reverse.
 */
package net.mcreator.jjce.mixins;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.procedures.LogicAttackDomainProcedure;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(value = LogicAttackDomainProcedure.class, remap = false)
public abstract class DAEMixin {
    @ModifyExpressionValue(
            method = "execute",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/entity/LivingEntity;hasEffect(Lnet/minecraft/world/effect/MobEffect;)Z",
                    ordinal = 2
            )
    )
    private static boolean modifyHasEffectReturnValue(boolean original, LevelAccessor level, Entity entity, Entity entityiterator) {
        MobEffect awakening = JujutsucraftModMobEffects.DOMAIN_AMPLIFICATION.get();

        // A non-living entity counts as lacking the effect, which rules out the bypass.
        boolean hasEffect = entityiterator instanceof LivingEntity living && living.m_21023_(awakening);

        if (entityiterator instanceof ServerPlayer serverPlayer) {
            // The advancement is looked up by id on the server; the lookup can yield null, which
            // is handled next.
            Advancement domainAdvancement = serverPlayer.f_8924_.m_129889_()
                    .m_136041_(new ResourceLocation("jjce:domain_amplification_2"));

            // A null advancement makes this false, so an unregistered advancement never grants the
            // bypass.
            boolean hasAdvancement = domainAdvancement != null &&
                    serverPlayer.m_8960_().m_135996_(domainAdvancement).m_8193_();

            if (hasEffect && hasAdvancement) {
                return true; // Bypass only if both conditions are met
            }
        }

        // Non-players, and players missing either condition, keep whatever the original check
        // returned.
        return original;
    }
}
