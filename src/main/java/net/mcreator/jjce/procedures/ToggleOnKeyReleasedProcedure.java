/*
 * Clears the persistent SHIFT_PRESSED flag that ToggleOnKeyPressedProcedure sets.
 */
package net.mcreator.jjce.procedures;

import net.minecraft.world.entity.Entity;

public class ToggleOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("SHIFT_PRESSED", false);
	}
}
