/*
 * Swaps the player's main technique, PlayerCurseTechnique in the jujutsucraft capability, with
 * SecondCT in the jjce capability, and syncs both. Without a positive SecondCT nothing changes,
 * and the player is told there is no second technique.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.network.JjceModVariables;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SwitchTechniqueProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        double save = 0;
        if ((entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new JjceModVariables.PlayerVariables())).SecondCT > 0) {
            // The main technique is saved before it is overwritten. finalSave exists because the
            // lambda needs an effectively final copy.
            save = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique;
            double finalSave = save;
            entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                // This reads SecondCT before the next block replaces it, so the two writes must
                // stay in this order. For example, main 3 and second 7 become main 7 and second 3.
                capability.PlayerCurseTechnique = (entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new JjceModVariables.PlayerVariables())).SecondCT;
                capability.syncPlayerVariables(entity);
            });
            entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.SecondCT = finalSave;
                capability.syncPlayerVariables(entity);
            });
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_(("Switch Succesful.")), true);
        } else if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
            _player.m_5661_(Component.m_237113_(("You Don't Have A Second Technique.")), true);
        }
    }
}
