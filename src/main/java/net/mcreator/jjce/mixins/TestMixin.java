package net.mcreator.jjce.mixins;

import net.mcreator.jjce.procedures.AvatarProcedure;
import net.mcreator.jjce.procedures.BigRagaDomainProcedure;
import net.mcreator.jjce.procedures.GojoMovesProcedure;
import net.mcreator.jjce.procedures.KiraraMovesProcedure;
import net.mcreator.jjce.procedures.TakabaProcedure;
import net.mcreator.jjce.procedures.TodoMovesProcedure;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.KeyChangeTechniqueOnKeyPressedProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(KeyChangeTechniqueOnKeyPressedProcedure.class)
public class TestMixin {
    @SuppressWarnings("removal")
    @Inject(method = "execute", at = @At("HEAD"), cancellable = true,remap = false)
    private static void onExecute(LevelAccessor world, double x, double y, double z, Entity entity, CallbackInfo ci) {
        // With a null entity the original procedure runs untouched.
        if (entity == null)
            return;


        boolean found = false;
        // Whether the wraps ask for the alternate set; applied only when a custom move is selected.
        boolean swap = false;
        // Non-player entities fall through to the original procedure.
        if (entity instanceof Player player){
            int i = (int) (player.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique;
            int technique = (int) (player.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique;
            int technique2 = (int) (player.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2;
            //if you dont wanna switch alternates with a specific technique
            if(!(player.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).noChangeTechnique){
                // The first step is down when m_6144_ is true and up otherwise. The same direction
                // is used for every later step.
                i += player.m_6144_() ? -1 : 1;
            }
            // Bounded to 52 tries, so a technique with no matching move cannot loop forever. If
            // nothing matches, found stays false and the original runs.
            for(int index0 = 0; index0 < 52; index0++) {

                //Checks if alternate selected is reaching end | basically checking if the shift key is being pressed while pressing "R"
                if (i == (player.m_6144_()? -1 : 50)){
                    i = player.m_6144_()? 50 : 0;
                    /*
                        This is the code that swaps between the first technique alternates and the second technique alternates quickly
                        it only swaps when it goes over or underneath. (50,0 | -1,50)
                    */
                    //Don't swap if swapping isn't possible for the current techniques
                    if(technique2 != 21 && technique != 1){
                        swap = !swap;
                    }
                }
                // Only techniques 2, 16, 17, 20, 57 and 77 are handled. Any other value returns at
                // once and the original procedure runs.
                switch (technique) {
                    case 2 -> {
                        // Outside a Level, found stays false and the loop keeps stepping.
                        if (world instanceof Level _level) {
                            found = GojoMovesProcedure.execute(world,player,i);
                        }
                    }
                    case 16 -> {
                        if (world instanceof Level _level) {
                            found = BigRagaDomainProcedure.execute(world,player,i);
                        }
                    }
                    case 17 -> {
                        if (world instanceof Level _level) {
                            found = TakabaProcedure.execute(world,player,i);
                        }
                    }
                    case 20 -> {
                        if (world instanceof Level _level) {
                            found = TodoMovesProcedure.execute(world,player,i);
                        }
                    }
                    case 57 -> {
                        if (world instanceof Level _level) {
                            found = KiraraMovesProcedure.execute(world,player,i);
                        }
                    }
                    case 77 -> {
                        if (world instanceof Level _level) {
                            found = AvatarProcedure.execute(world,player,i);
                        }
                    }
                    default -> {return;}
                }
                // Stops at the first index a move procedure accepts, leaving i on it.
                if(found){break;}
                //If you want select your technique multiple times you can add a -1 or 1 based on if you're holding shift or not.
                i += player.m_6144_() ? -1 : 1;
            }
            // The original is cancelled only when a custom move was selected; otherwise it runs on the
            // alternate set as it was.
            if(found){
                if(swap){
                    player.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.SecondTechnique = !capability.SecondTechnique;
                        capability.syncPlayerVariables(player);
                    });
                }
                ci.cancel();
            }

        }
    }
}
