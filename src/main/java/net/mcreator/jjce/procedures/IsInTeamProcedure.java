/*
 * Tells whether an entity's team name is exactly "BlackList" plus the other entity's display name,
 * the team DBLProcedure fills.
 */
package net.mcreator.jjce.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class IsInTeamProcedure {
	// True when entityiterator is on the blacklist team owned by entity
	public static boolean execute(Entity entity, Entity entityiterator) {
		if (entity == null || entityiterator == null)
			return false;
		// Non-living entities and entities whose team lookup gives null compare as "", which never
		// matches; for source Alex the name must be BlackListAlex.
		return (entityiterator instanceof LivingEntity _teamEnt && _teamEnt.m_9236_().m_6188_()
				.m_83500_(_teamEnt instanceof Player _pl ? _pl.m_36316_().getName() : _teamEnt.m_20149_()) != null
						? _teamEnt.m_9236_().m_6188_()
								.m_83500_(_teamEnt instanceof Player _pl1 ? _pl1.m_36316_().getName() : _teamEnt.m_20149_())
								.m_5758_()
						: "")
				.equals("BlackList" + entity.m_5446_().getString());
	}
}
