/*
 * Intercepts SkillBoogieWoogieProcedure.execute on the server. When the entity's persistent data
 * holds a neurolinktarget UUID that resolves to an entity in this level, CustomSwapProcedure
 * handles the swap between the two and the original procedure is cancelled. A missing tag, an
 * unresolved target, a malformed UUID or a non-server world all let the original run.
 */
package net.mcreator.jjce.mixins;

import java.util.UUID;

import net.mcreator.jjce.procedures.CustomSwapProcedure;
import net.mcreator.jujutsucraft.procedures.SkillBoogieWoogieProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SkillBoogieWoogieProcedure.class)
public abstract class TodoBoogieMixin {
    @SuppressWarnings("removal")
    @Inject(method = "execute", at = @At("HEAD"),cancellable = true,remap = false)
    private static void interceptAndSwap(LevelAccessor world, double x, double y, double z, Entity entity, CallbackInfo ci) {
        if (entity == null)
            return;

        // Only a ServerLevel is used for the UUID lookup; on any other level the original runs
        // untouched.
        if(world instanceof ServerLevel _level){
            CompoundTag tag = entity.getPersistentData();
            if (tag.m_128441_("neurolinktarget")) {
                try {
                    String uuidString = tag.m_128461_("neurolinktarget");
                    // UUID.fromString throws IllegalArgumentException on a malformed string, which
                    // the catch below handles.
                    UUID targetUUID = UUID.fromString(uuidString);


                    Entity target = _level.m_8791_(targetUUID);

                    // With no entity found, nothing is cancelled and the normal swap proceeds.
                    if (target != null) {
                        CustomSwapProcedure.execute(entity, target);
                        ci.cancel();
                    }
                } catch (IllegalArgumentException e) {
                    // A bad stored value is only logged; the hook returns without cancelling, so
                    // the original procedure still runs.
                    System.err.println("Invalid UUID format in neurolinktarget: " + e.getMessage());
                }
            }
        }

    }
}
