package net.mcreator.jjce.procedures;

import net.minecraft.world.entity.Entity;

public class BurnoutKeyOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Ends the burnout attempt: charging stops and the charge starts again from 0.
		entity.getPersistentData().m_128379_("Zpressed", false);
		entity.getPersistentData().m_128347_("rakm", 0);
	}
}
