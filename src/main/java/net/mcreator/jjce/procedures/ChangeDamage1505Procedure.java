/*
 * Returns a damage multiplier for a hit on entity, starting from 1.0 and adjusting it by the
 * target's state. Physical gifted or a stable Domain Amplification cuts it to a tenth. A Sukuna
 * target ends the method with 0. Lacking soul perception then doubles whatever is left. The
 * attacker is used only in the null check, and nothing is modified.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.entity.MahitoEntity;
import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.ReturnInsideItemProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class ChangeDamage1505Procedure {
	public static double execute(Entity sourceentity, Entity entity) {
		// If either entity is null, the multiplier stays neutral at 1.0.
		if (sourceentity == null || entity == null)
			return 1.0;
		double damage = 1.0;
		// Check if the target has the physical gifted effect applied
		boolean physicalGiftedeffect = false;
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.PHYSICAL_GIFTED_EFFECT.get()))
			if ((_livEnt.m_21124_(JujutsucraftModMobEffects.PHYSICAL_GIFTED_EFFECT.get()).m_19564_()) > 0) {
				physicalGiftedeffect = true;
			}
		// Check if the target is sukuna
		boolean isSukuna = false;
		// The target counts as Sukuna if ReturnInsideItemProcedure yields a Sukuna finger item or
		// if it carries the Sukuna effect.
		if ((ReturnInsideItemProcedure.execute(entity).m_41720_() == JujutsucraftModItems.SUKUNA_FINGER.get())
				|| (entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get()))) {
			isSukuna = true;
		}
		// Check if the target is Mahito (player or entity) with a stable Domain Amplification
		boolean hasDomainAmplification = false;
		if (entity instanceof Player) {
			// Curse Technique check
			double curse1 = ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique);
			double curse2 = ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2);
			// A technique value of 15 in either the primary or the secondary slot qualifies.
			boolean isMahitoPlayer = curse1 == 15 || curse2 == 15;
			boolean domainUnstable = false;
			if ((entity instanceof LivingEntity _livEnt19 && _livEnt19.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get()))) {
				domainUnstable = true;
			}
			// Domain Amplification check
			boolean amplifiedDomain = (entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21023_(JujutsucraftModMobEffects.DOMAIN_AMPLIFICATION.get()));
			// All three must hold: the technique matches, there is no UNSTABLE effect, and
			// DOMAIN_AMPLIFICATION is active.
			if (isMahitoPlayer && !domainUnstable && amplifiedDomain) {
				hasDomainAmplification = true;
			}
		} else if (entity instanceof MahitoEntity) {
			// Domain check
			boolean domainUnstable = (entity instanceof LivingEntity _livEnt25 && _livEnt25.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get()));
			// Domain Amplification check
			boolean amplifiedDomain = (entity instanceof LivingEntity _livEnt26 && _livEnt26.m_21023_(JujutsucraftModMobEffects.DOMAIN_AMPLIFICATION.get()));
			// A MahitoEntity needs no technique check, only the two effect checks.
			if (!domainUnstable && amplifiedDomain) {
				hasDomainAmplification = true;
			}
		}
		// If target has physical gifted or a stable Domain Amplification
		if (physicalGiftedeffect || hasDomainAmplification) {
			// Physically Gifted/stable Domain Amplification takes only 10% damage
			damage *= 0.1;
		}
		// If target is sukuna return 0
		if (isSukuna) {
			// Returning here skips the soul-perception doubling and discards the 0.1 reduction, so
			// a Sukuna target always gets exactly 0.
			return 0.0;
		}
		// Targets without soul perception take double damage
		boolean hasSoulPerception = false;
		// Players qualify by having completed the observation_of_the_soul advancement, which can
		// only be read from a ServerPlayer, so any other Player counts as lacking it. Non-players
		// qualify when their entity type carries the soul_perception tag.
		if (entity instanceof Player _player) {
			if (_player instanceof ServerPlayer _serverPlayer) {
				if (_serverPlayer.m_8960_().m_135996_(_serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:observation_of_the_soul"))).m_8193_()) {
					hasSoulPerception = true;
				}
			}
		} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:soul_perception")))) {
			hasSoulPerception = true;
		}
		if (!hasSoulPerception) {
			// For example, a stable amplified Mahito without soul perception gets 1.0 × 0.1 × 2 =
			// 0.2, and a target with no effects and no soul perception gets 2.0.
			damage *= 2;
		}
		return damage;
	}
}
