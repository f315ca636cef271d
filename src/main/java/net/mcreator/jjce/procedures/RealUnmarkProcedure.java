/*
 * Undoes a mark from sourceentity on entity. The marked entity's MarkedKirara and Marker strings
 * are blanked and its MarkerSlot is zeroed. The KiraraTarget and KiraraTargetName keys for that
 * slot on sourceentity are blanked too, and a player source is told.
 */
package net.mcreator.jjce.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RealUnmarkProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		entity.getPersistentData().m_128359_("MarkedKirara", "");
		// Slot keys concatenate a double, so slot 1 builds "KiraraTarget1.0". MarkerSlot must be
		// read before it is reset below.
		sourceentity.getPersistentData().m_128359_("KiraraTarget" + entity.getPersistentData().m_128459_("MarkerSlot"), "");
		sourceentity.getPersistentData().m_128359_("KiraraTargetName" + entity.getPersistentData().m_128459_("MarkerSlot"), "");
		// After this reset a second call reads slot 0.0 and blanks "KiraraTarget0.0", not the
		// original slot.
		entity.getPersistentData().m_128347_("MarkerSlot", 0);
		entity.getPersistentData().m_128359_("Marker", "");
		if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("UnMarked: " + entity.m_5446_().getString()), false);
	}
}
