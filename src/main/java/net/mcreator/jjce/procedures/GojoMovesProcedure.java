/*
 * Decides whether a player may start one of a fixed set of numbered techniques and, if so, records
 * it through TechniqueProcedure.setInfo with a display name, a number and two flags. The result is
 * whatever setInfo returns, or false when the gate fails. Gated numbers look up an advancement on
 * the server and pass when the player has completed it or is in creative mode. Number 20 also
 * needs TechniqueProcedure.canDomain and no active domain-expansion effect, number 8 has no gate,
 * and any unlisted number goes to TechniqueProcedure.switchDefault.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.entity.BloodBallEntity;
import net.minecraft.advancements.Advancement;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class GojoMovesProcedure {
    public static boolean execute(
            LevelAccessor world,
            Player entity,
            int skillNumber) {
        // Stays false on every gated case for a Player that is not a ServerPlayer, because the
        // advancement lookup needs the server's advancement registry.
        boolean success = false;

        boolean hasValue;
        switch (skillNumber) {
            case 20:
                if (entity instanceof ServerPlayer _player) {
                    Advancement _adv = _player.f_8924_.m_129889_()
                            .m_136041_(new ResourceLocation("jujutsucraft:mastery_domain_expansion"));
                    // creative mode bypasses the mastery advancement
                    hasValue = (_adv != null && _player.m_8960_().m_135996_(_adv).m_8193_() || entity.m_7500_());

                    // The effect check stops a second domain from starting while
                    // DOMAINEXPANSIONEFT is still active on the player.
                    if(hasValue && TechniqueProcedure.canDomain(entity) && !entity.m_21023_(TechniqueProcedure.DOMAINEXPANSIONEFT)) {
                        success = TechniqueProcedure.setInfo(entity, skillNumber, Component.m_237115_("jujutsu.technique.unlimited_void").getString(), 1250, false, false);
                    }
                }
                break;

            case 15:
                if (entity instanceof ServerPlayer _player) {
                    Advancement _adv = _player.f_8924_.m_129889_()
                            .m_136041_(new ResourceLocation("jujutsucraft:skill_hollow_technique_purple"));
                    // Unlike case 20, creative mode sits inside the parentheses here, so a missing
                    // advancement (_adv null) fails the gate even in creative. In case 20, &&
                    // binds tighter than ||, so creative passes whether or not the advancement
                    // exists.
                    hasValue = (_adv != null && (_player.m_8960_().m_135996_(_adv).m_8193_() || entity.m_7500_()));

                    if(hasValue) {
                        success = TechniqueProcedure.setInfo(entity, skillNumber, Component.m_237115_("jujutsu.technique.purple").getString(), 1000, false, false);
                    }
                }
                break;

            case 9:
                if (entity instanceof ServerPlayer _player) {
                    Advancement _adv = _player.f_8924_.m_129889_()
                            .m_136041_(new ResourceLocation("jjce:blue_warp"));
                    // This advancement id uses the jjce namespace rather than jujutsucraft, so it
                    // must be registered under that namespace for the lookup to return non-null.
                    hasValue = (_adv != null && (_player.m_8960_().m_135996_(_adv).m_8193_() || entity.m_7500_()));

                    if(hasValue) {
                        success = TechniqueProcedure.setInfo(entity, skillNumber, "Maximum Mastery: Blue Warp", 300, false, false);
                    }
                }
                break;

            case 8:
                // Case 8 skips the advancement lookup, so it also succeeds for a Player that is
                // not a ServerPlayer.
                success = TechniqueProcedure.setInfo(entity, skillNumber, Component.m_237115_("jujutsu.technique.gojo1").getString(), 200, false, false);
                break;

            case 7:
                if (entity instanceof ServerPlayer _player) {
                    Advancement _adv = _player.f_8924_.m_129889_()
                            .m_136041_(new ResourceLocation("jujutsucraft:skill_cursed_technique_reversal_red"));
                    hasValue = (_adv != null && (_player.m_8960_().m_135996_(_adv).m_8193_() || entity.m_7500_()));

                    if(hasValue) {
                        success = TechniqueProcedure.setInfo(entity, skillNumber, Component.m_237115_("jujutsu.technique.red").getString(), 500,false, false);
                    }
                }
                break;

            case 6:
                if (entity instanceof ServerPlayer _player) {
                    Advancement _adv = _player.f_8924_.m_129889_()
                            .m_136041_(new ResourceLocation("jujutsucraft:skill_cursed_technique_lapse_blue"));
                    hasValue = (_adv != null && (_player.m_8960_().m_135996_(_adv).m_8193_() || entity.m_7500_()));

                    if(hasValue) {
                        success = TechniqueProcedure.setInfo(entity, skillNumber, Component.m_237115_("jujutsu.technique.blue").getString(), 200, false, false);
                    }
                }
                break;

            case 5:
                if (entity instanceof ServerPlayer _player) {
                    Advancement _adv = _player.f_8924_.m_129889_()
                            .m_136041_(new ResourceLocation("jujutsucraft:skill_infinity"));
                    hasValue = (_adv != null && (_player.m_8960_().m_135996_(_adv).m_8193_() || entity.m_7500_()));

                    if(hasValue) {
                        // Infinity is the only case here that passes 0 as the number and true as
                        // the first flag; every other case passes false for both flags.
                        success = TechniqueProcedure.setInfo(entity, skillNumber, Component.m_237115_("jujutsu.technique.infinity").getString(), 0, true, false);
                    }
                }
                break;

            default:
                // Numbers with no case, e.g. 10, go to switchDefault, and its result becomes this
                // method's result.
                success = TechniqueProcedure.switchDefault(entity, skillNumber);
        }
        return success;
    }

    /**
     * True when at least one BloodBallEntity inside a box around the player's block position,
     * grown by 4 in each direction, stores this player's UUID string under OWNER_UUID.
     */
    private static boolean isBloodBall(Player player) {
        return !player.m_9236_()
                .m_6443_(
                        BloodBallEntity.class, new AABB(player.m_20183_()).m_82400_(4),
                        ball -> ball.getPersistentData().m_128461_("OWNER_UUID").equals(player.m_20149_()))
                .isEmpty();
    }
}
