/*
 * Gives a player one NORMAL_FINGER item, only once, after three advancements are done:
 * jjce:the_honored_one, then jujutsucraft:battle_kenjaku, then
 * jujutsucraft:observation_of_the_soul. The checks nest in that order, so a player missing several
 * advancements is told only about the first. The turnedintofinger capability flag is set and
 * synced on success, and it blocks any repeat.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.init.JjceModItems;
import net.mcreator.jjce.network.JjceModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class TurnIntoFingerProcedure {
	public static void execute(Entity entity) {
		if (entity == null) return;
		if (!(entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjceModVariables.PlayerVariables())).turnedintofinger) {
			// Each check also needs a ServerPlayer on a ServerLevel. Any other entity falls into
			// the outer else branch, which sends a message only if the entity is a Player.
			if (entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel && _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jjce:the_honored_one"))).m_8193_()) {
				if (entity instanceof ServerPlayer _plr1 && _plr1.m_9236_() instanceof ServerLevel && _plr1.m_8960_().m_135996_(_plr1.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:battle_kenjaku"))).m_8193_()) {
					if (entity instanceof ServerPlayer _plr2 && _plr2.m_9236_() instanceof ServerLevel && _plr2.m_8960_().m_135996_(_plr2.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:observation_of_the_soul"))).m_8193_()) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(JjceModItems.NORMAL_FINGER.get()).m_41777_();
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						// The flag is written only after the item is handed over, and
						// syncPlayerVariables is called right after the write.
						entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.turnedintofinger = true;
							capability.syncPlayerVariables(entity);
						});
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((("You Dont Have Observation Of The Soul."))), false);
					}
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((("You Didnt Kill Kenjaku."))), false);
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((("You Dont Have The Honored One."))), false);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You Have Already Been Turned Into A Finger."), false);
		}
	}
}
