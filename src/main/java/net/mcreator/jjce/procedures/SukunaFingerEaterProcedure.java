/*
 * Lets a player share Sukuna fingers by interacting with a non-player entity while holding them.
 * The Forge handler forwards entity-interact events to the private execute, and the public
 * overload calls it with no event. The game rule must allow sharing, the held stack must be
 * jujutsucraft:sukuna_finger, and its m_41613_ must be at least 15. Then the target gets
 * SUKUNA_EFFECT with duration -1 and an amplifier 15 higher than before, m_41774_(15) is called on
 * the stack, and the target's persistent snca value is set to 1.
 */
package net.mcreator.jjce.procedures;

import javax.annotation.Nullable;

import net.mcreator.jjce.init.JjceModGameRules;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class SukunaFingerEaterProcedure {
    @SubscribeEvent
    public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
        // Interact events can arrive once per hand. This skips any event whose hand differs from
        // the player's m_7655_ value, so one click is handled once.
        if (event.getHand() != event.getEntity().m_7655_())
            return;
        execute(event, event.getLevel(), event.getTarget(), event.getEntity());
    }

    public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
        execute(null, world, entity, sourceentity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
        if (entity == null)
            return;
        if (sourceentity == null)
            return;
        if (!(entity instanceof Player)
                && (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
                        .m_41613_() >= 15
                        && world.m_6106_().m_5470_().m_46207_(JjceModGameRules.JJCE_SHARE_SUKUNA_FINGER))
                        && ForgeRegistries.ITEMS
                                .getKey((sourceentity instanceof LivingEntity _livEnt1
                                        ? _livEnt1.m_21205_()
                                        : ItemStack.f_41583_).m_41720_())
                                .toString()
                                .equals("jujutsucraft:sukuna_finger"))) {
            // The effect is applied only when the side check passes, yet the stack change and the
            // snca mark below run on either side. Amplifier example: a target already at amplifier
            // 15 gets 30, and one without the effect gets 15.
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.SUKUNA_EFFECT.get(), -1,
                        ((entity instanceof LivingEntity _livEnt
                                && _livEnt.m_21023_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get()))
                                        ? _livEnt
                                                .m_21124_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get()).m_19564_()
                                        : 0) + 15,
                        false, false));
            ((sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_))
                    .m_41774_(15);
            entity.getPersistentData().m_128347_("snca", 1);
        }
    }
}
