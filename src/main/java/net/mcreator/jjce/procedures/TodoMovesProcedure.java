package net.mcreator.jjce.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TodoMovesProcedure {
    /**
     * Returns the flag; anything other than a ServerPlayer gets false and nothing else happens.
     */
    public static boolean execute(LevelAccessor world, Player player, int selected) {

        boolean CTisinvalid = false;
        String texshow = "";
        int ce = 0;
        boolean cd = false;
        boolean passive = false;
        boolean de = false;
        if (player instanceof ServerPlayer _player) {
            // Each listed case sets a label, a CE cost and flags. Only cases that set CTisinvalid
            // get passed to setInfo.
            switch (selected) {
            case 7:
                texshow = Component.m_237115_("jujutsu.technique.attack9").getString();
                ce = 100;
                cd = true;
                CTisinvalid = true;
                break;
            case 5:
                texshow = Component.m_237115_("jujutsu.technique.boogie_woogie").getString();
                ce = 10;
                passive = true;
                CTisinvalid = true;
                break;
            case 20:
                // Domain needs the mastery advancement or m_7500_, canDomain, and no active
                // DOMAINEXPANSIONEFT. Otherwise the flag stays false and nothing is shown.
                Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:mastery_domain_expansion"));
                if ((_adv != null && _player.m_8960_().m_135996_(_adv).m_8193_()) || player.m_7500_()) {
                    if (TechniqueProcedure.canDomain(player)) {
                        if (!player.m_21023_(TechniqueProcedure.DOMAINEXPANSIONEFT)) {
                            texshow = Component.m_237115_("effect.domain_expansion").getString();
                            ce = 1250;
                            CTisinvalid = true;
                        }
                    }
                }
                break;
            case 3:
                texshow = Component.m_237115_("jujutsu.technique.attack7").getString();
                ce = 50;
                cd = true;
                CTisinvalid = true;
                break;
            case 4:
                texshow = Component.m_237115_("jujutsu.technique.attack4").getString();
                ce = 50;
                cd = true;
                CTisinvalid = true;
                break;
            case 17:
                // A literal label, not a translation key.
                texshow = "Neuro-link";
                ce = 800;
                CTisinvalid = true;
                break;
            case 6:
                texshow = Component.m_237115_("jujutsu.technique.todo_lariat").getString();
                ce = 100;
                cd = true;
                CTisinvalid = true;
                break;
            case 15:
                texshow = Component.m_237115_("jujutsu.technique.todo_ultra").getString();
                ce = 600;
                cd = true;
                CTisinvalid = true;
                break;
            // Selections not listed go to switchDefault, and its result is returned as is; de
            // keeps setInfo from running.
            default:
                de = true;
                CTisinvalid = TechniqueProcedure.switchDefault(player, selected);
                break;
            }
            // The result of setInfo replaces the flag.
            if (CTisinvalid && !de)
                CTisinvalid = TechniqueProcedure.setInfo(player, selected, texshow, ce, passive, cd);
        }

        return CTisinvalid;
    }
}
