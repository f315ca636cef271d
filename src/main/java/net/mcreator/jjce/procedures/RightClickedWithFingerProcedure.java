/*
 * Handles a player right-clicking an entity. When the clicker holds NORMAL_FINGER in its main hand
 * and the target is not a player, one finger is used up and the clicker is moved to the target's
 * position and rotation. The target's registry id is turned into a number by GetCTIdProcedure and
 * stored as SecondCT in the clicker's capability, which is then synced. Chat messages go to a
 * player clicker, and the target is discarded on the server.
 */
package net.mcreator.jjce.procedures;

import javax.annotation.Nullable;

import net.mcreator.jjce.init.JjceModItems;
import net.mcreator.jjce.network.JjceModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class RightClickedWithFingerProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Only the call whose hand equals the player's m_7655_ hand goes on, which stops the
		// action from running for both hands.
		if (event.getHand() != event.getEntity().m_7655_()) {
			return;
		}
		execute(event, event.getTarget(), event.getEntity());
	}

	/**
	 * This overload is for callers with no event, and it passes null. The body never reads the
	 * event.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double id = 0;
		if (!(entity instanceof Player)) {
			// A non-living source reads as the empty stack, so it never matches the finger item.
			if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == JjceModItems.NORMAL_FINGER.get())) {
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
				sourceentity.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				if (sourceentity instanceof ServerPlayer _ent) {
					// A ServerPlayer is also moved through its connection with the target's yaw
					// and pitch, as well as the plain position set above.
					_ent.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
				}
				// The source takes the target's yaw and pitch. Head, body and previous-tick
				// rotations are then set to the same yaw, so the source does not turn from its old
				// facing.
				sourceentity.m_146922_(entity.m_146908_());
				sourceentity.m_146926_(entity.m_146909_());
				sourceentity.m_5616_(sourceentity.m_146908_());
				sourceentity.m_5618_(sourceentity.m_146908_());
				sourceentity.f_19859_ = sourceentity.m_146908_();
				sourceentity.f_19860_ = sourceentity.m_146909_();
				if (sourceentity instanceof LivingEntity _entity) {
					_entity.f_20886_ = _entity.m_146908_();
					_entity.f_20884_ = _entity.m_146908_();
				}
				{
					Entity _ent = entity;
					// The target's registry key string, for example
					// "jujutsucraft:itadori_yuji_shinjuku", is what GetCTIdProcedure maps to an
					// id.
					id = (GetCTIdProcedure.execute(ForgeRegistries.ENTITY_TYPES.getKey(_ent.m_6095_()).toString()));
				}
				{
					double _setval = id;
					// If the capability is absent, SecondCT is left unchanged, yet the finger is
					// already spent and the message still shows id.
					sourceentity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SecondCT = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You Have Stolen " + entity.m_5446_().getString() + "'s Body."), false);
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Setting Id To " + id), false);
				// The target is removed only on the server side.
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
