/*
 * Lets a gamerule force the first boolean read in EffectConfilmCharactorProcedure.execute to true.
 * At the head of execute, the world it receives is stored in JJCEContextProcedure.WORLD. The
 * redirect replaces only the first CompoundTag.getBoolean call in that method, and reads that
 * stored world back. Because the head injection runs first, the world is already set when the
 * redirect needs it.
 */
package net.mcreator.jjce.mixins;

import net.mcreator.jjce.procedures.GetMegumiGameruleAllowedProcedure;
import net.mcreator.jjce.procedures.JJCEContextProcedure;
import net.mcreator.jujutsucraft.procedures.EffectConfilmCharactorProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EffectConfilmCharactorProcedure.class)
public abstract class MegumiFailedAdjustment2Mixin {

    /** Hands the world that execute receives to the getBoolean redirect below. */
    @Inject(method = "execute", at = @At("HEAD"), remap = false)
    private static void setWorld(LevelAccessor world, double x, double y, double z, Entity entity, CallbackInfo ci) {
        JJCEContextProcedure.WORLD.set(world);
    }

    @Redirect(
            method = "execute",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/nbt/CompoundTag;getBoolean(Ljava/lang/String;)Z",
                    ordinal = 0
            ),
            remap = false
    )
    private static boolean execute(CompoundTag tag, String key) {
        // Only the "Ambush" key can be forced to true, and only when
        // GetMegumiGameruleAllowedProcedure returns true for the stored world. Any other key, a
        // stored value that is not a LevelAccessor (such as null), or a false gamerule result
        // falls through.
        if ("Ambush".equals(key)) {
            Object rawWorld = JJCEContextProcedure.WORLD.get();
            if (rawWorld instanceof LevelAccessor world) {
                boolean allowed = GetMegumiGameruleAllowedProcedure.execute(world);
                if (allowed) return true;
            }
        }

        // Fallback path: the tag's own value for the key is returned unchanged and logged each
        // time.
        boolean original = tag.m_128471_(key);
        System.out.println("[JJCE] Falling back to original value = " + original);
        return original;
    }
}
