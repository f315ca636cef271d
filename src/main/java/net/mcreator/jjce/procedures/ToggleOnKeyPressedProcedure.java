/*
 * Sets the entity's persistent SHIFT_PRESSED flag to true when the key goes down.
 */
package net.mcreator.jjce.procedures;

import net.minecraft.world.entity.Entity;

public class ToggleOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("SHIFT_PRESSED", true);
	}
}
