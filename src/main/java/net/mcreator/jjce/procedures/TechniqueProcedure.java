package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.player.Player;

public class TechniqueProcedure {
	// Read only inside the move procedures' execute methods (key presses, after registration), which is when this class is first initialised.
	public static final MobEffect DOMAINEXPANSIONEFT = JujutsucraftModMobEffects.DOMAIN_EXPANSION.get();

	public static boolean setInfo(Player player, int slot, String name, double cost, boolean passive, boolean cd) {
		player.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PlayerSelectCurseTechnique = slot;
			capability.PlayerSelectCurseTechniqueName = name;
			capability.PlayerSelectCurseTechniqueCost = cost;
			capability.PlayerSelectCurseTechniqueCostOrgin = cost;
			capability.PlayerSelectCurseTechniquePassive = passive;
			capability.PlayerSelectCurseTechniqueCooldown = cd;
			capability.syncPlayerVariables(player);
		});
		return true;
	}

	// No move is shared by every technique in this version, so an unlisted slot is never selected.
	public static boolean switchDefault(Player player, int slot) {
		return false;
	}

	public static boolean canDomain(Player player) {
		return !player.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get());
	}
}
