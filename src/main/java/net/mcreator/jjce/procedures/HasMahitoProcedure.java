package net.mcreator.jjce.procedures;

import net.mcreator.jjce.JjceMod;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class HasMahitoProcedure {
	/**
	 * Sets MUM when the main-hand item has name_data "Mahito". In that case it empties the main hand
	 * and clears the flag 120 later. Otherwise MUM is set false at once.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null) return;

		if (entity instanceof LivingEntity _livEnt) {
			ItemStack item = _livEnt.m_21205_().m_41777_();
			if (item.m_41784_().m_128461_("name_data").equals("Mahito")){
				entity.getPersistentData().m_128379_("MUM", true);
				_livEnt.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
				JjceMod.queueServerWork(120, () -> {
					entity.getPersistentData().m_128379_("MUM", false);
				});
				return;
			}
		}
		entity.getPersistentData().m_128379_("MUM", false);
	}
}
