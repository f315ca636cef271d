package net.mcreator.jjce.procedures;

import net.minecraft.world.entity.Entity;

public class BurnoutKeyOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// BetProcedure charges "rakm" every tick while this is set; BurnoutKeyOnKeyReleasedProcedure clears it.
		entity.getPersistentData().m_128379_("Zpressed", true);
	}
}
