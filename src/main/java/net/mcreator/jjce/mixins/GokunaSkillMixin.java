/*
 * Intercepts HollowPurpleProcedure.execute before its body runs. When the entity's jjce player
 * variables have the gokuna flag set, the flag is cleared and synced, OpenProcedure runs in its
 * place, and the original hollow purple logic is cancelled. Without the flag, the original runs
 * normally.
 */
package net.mcreator.jjce.mixins;

import net.mcreator.jjce.network.JjceModVariables;
import net.mcreator.jujutsucraft.procedures.HollowPurpleProcedure;
import net.mcreator.jujutsucraft.procedures.OpenProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = HollowPurpleProcedure.class, remap = false)
public abstract class GokunaSkillMixin {
    @Inject(method = "execute", at = @At("HEAD"), cancellable = true)
    private static void execute(LevelAccessor world, double x, double y, double z, Entity entity, CallbackInfo ci) {
        if (entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjceModVariables.PlayerVariables()).gokuna){
            entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                // Clearing the flag means the next call runs hollow purple again unless the flag
                // is set once more.
                capability.gokuna = false;
                capability.syncPlayerVariables(entity);
            });

            OpenProcedure.execute(world, entity);
            // Cancelling after OpenProcedure stops the original body from also running on the same
            // call.
            ci.cancel();
        }
    }
}
