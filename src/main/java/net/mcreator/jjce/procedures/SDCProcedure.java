/*
 * Returns true when sourceentity matches any of four tests. It passes if the MUM flag is set, if
 * skill is exactly 2110, if it is a server player in a server level who has completed
 * jjce:soul_trait, or if its type is jujutsucraft:itadori_yuji_shinjuku.
 */
package net.mcreator.jjce.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.ForgeRegistries;

public class SDCProcedure {
	public static boolean execute(Entity sourceentity) {
		if (sourceentity == null)
			return false;
		// The tests short-circuit from left to right, so the advancement lookup runs only for
		// server players who failed the first two.
		return ((sourceentity.getPersistentData().m_128471_("MUM") || ((sourceentity.getPersistentData().m_128459_("skill")) == 2110))
				|| ((sourceentity instanceof ServerPlayer _plr ? _plr.m_9236_() instanceof ServerLevel : false) && (sourceentity instanceof ServerPlayer _plr
						? _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("jjce:soul_trait"))).m_8193_()
						: false)))
				|| ForgeRegistries.ENTITY_TYPES.getKey(sourceentity.m_6095_()).toString().equals("jujutsucraft:itadori_yuji_shinjuku");
	}
}
