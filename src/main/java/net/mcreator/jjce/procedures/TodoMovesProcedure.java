/*
 * Maps a selected move slot to a display name, a cursed-energy cost and flags, then registers the
 * move through TechniqueProcedure.setInfo and returns whether the slot is usable. Slots not listed
 * are left to TechniqueProcedure.switchDefault. Only server players get anything; for any other
 * player the result is false.
 */
package net.mcreator.jjce.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TodoMovesProcedure {
    public static boolean execute(LevelAccessor world, Player player, int selected) {

        boolean found = false;
        String name = "";
        int ce = 0;
        boolean cd = false;
        boolean passive = false;
        boolean isDefault = false;
        if (player instanceof ServerPlayer _player) {
            // Each listed case sets a label, a CE cost and flags. Only cases that set found
            // get passed to setInfo.
            switch (selected) {
            case 7:
                name = Component.m_237115_("jujutsu.technique.attack9").getString();
                // Slots 5, 17 and 20 leave cd false, and every other listed slot sets it.
                ce = 100;
                cd = true;
                found = true;
                break;
            case 5:
                name = Component.m_237115_("jujutsu.technique.boogie_woogie").getString();
                ce = 10;
                // This is the only listed move marked passive.
                passive = true;
                found = true;
                break;
            case 20:
                // Slot 20 needs three things: either the jujutsucraft:mastery_domain_expansion
                // advancement done or m_7500_ true, then canDomain, then no active
                // DOMAINEXPANSIONEFT. Failing any of them leaves found false.
                Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:mastery_domain_expansion"));
                // _adv is checked for null, so an advancement that can't be found counts as not
                // done unless m_7500_ holds.
                if ((_adv != null && _player.m_8960_().m_135996_(_adv).m_8193_()) || player.m_7500_()) {
                    if (TechniqueProcedure.canDomain(player)) {
                        if (!player.m_21023_(TechniqueProcedure.DOMAINEXPANSIONEFT)) {
                            name = Component.m_237115_("effect.domain_expansion").getString();
                            ce = 1250;
                            found = true;
                        }
                    }
                }
                break;
            case 3:
                name = Component.m_237115_("jujutsu.technique.attack7").getString();
                ce = 50;
                cd = true;
                found = true;
                break;
            case 4:
                name = Component.m_237115_("jujutsu.technique.attack4").getString();
                ce = 50;
                cd = true;
                found = true;
                break;
            case 17:
                // Unlike the other slots, this name is a fixed string, not a translation key.
                name = "Neuro-link";
                ce = 800;
                found = true;
                break;
            case 6:
                name = Component.m_237115_("jujutsu.technique.todo_lariat").getString();
                ce = 100;
                cd = true;
                found = true;
                break;
            case 15:
                name = Component.m_237115_("jujutsu.technique.todo_ultra").getString();
                ce = 600;
                cd = true;
                found = true;
                break;
            // Selections not listed go to switchDefault, and its result is returned as is; isDefault
            // keeps setInfo from running.
            default:
                isDefault = true;
                found = TechniqueProcedure.switchDefault(player, selected);
                break;
            }
            // For listed slots setInfo has the last word: a found slot still returns false if
            // setInfo does. A failed slot-20 check never reaches setInfo and returns false.
            if (found && !isDefault)
                found = TechniqueProcedure.setInfo(player, selected, name, ce, passive, cd);
        }

        return found;
    }
}
