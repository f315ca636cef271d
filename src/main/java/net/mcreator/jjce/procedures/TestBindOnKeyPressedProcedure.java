/*
 * On a key press, computes a guard damage figure for a player from the player's status effects,
 * attack damage attribute and persistent data, then sends it and a breakdown of its inputs as chat
 * messages. execute keeps only players and calls calculateGuardDamage, then
 * sendCalculationBreakdown. Both methods read the same effects and tags separately, so a change to
 * one must be matched in the other by hand. Nothing is written back to the entity.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TestBindOnKeyPressedProcedure {
	/**
	 * A null entity returns at once, and a non-player entity gets no messages.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player player) {
			// Calculate the current guard damage value
			double guardDamage = calculateGuardDamage(entity);

			// Show damage value in player chat
			String message = "§6Guard Damage Value: §f" + String.format("%.2f", guardDamage) +
				" §7(Reduction: " + String.format("%.1f", guardDamage) + " damage)";
			player.m_5661_(Component.m_237113_(message), false);

			// Show breakdown of calculation
			sendCalculationBreakdown(player, entity);
		}
	}

	/**
	 * Adds the GUARD base first, and every later step then multiplies it. For example, with GUARD
	 * amplifier 1, attack damage 3, no other effects and no attack flag: 6 + 3 = 9, the strength
	 * level is 0.999, the factor is about 1.3327, and the result is about 11.99.
	 */
	private static double calculateGuardDamage(Entity entity) {
		double damage = 0;

		// Base guard damage from GUARD effect
		int guardAmplifier = 0;
		if (entity instanceof LivingEntity guardEntity
			&& guardEntity.m_21023_(JujutsucraftModMobEffects.GUARD.get())) {
			guardAmplifier = guardEntity.m_21124_(JujutsucraftModMobEffects.GUARD.get()).m_19564_();
		}

		// Base damage calculation
		damage = 6 + (guardAmplifier * 3);

		// Blindness reduction (75% less damage)
		if (entity instanceof LivingEntity blindEntity
			&& blindEntity.m_21023_(MobEffects.f_19610_)) {
			damage *= 0.25; // 75% reduction
		}

		// Strength scaling (33.3% increase per level)
		double strengthLevel = 0;

		// Convert attack damage to level equivalent (every 3 attack damage = 1 level)
		if (entity instanceof LivingEntity attributeEntity
			&& attributeEntity.m_21204_().m_22171_(Attributes.f_22281_)) {
			double baseAttackDamage = attributeEntity.m_21051_(Attributes.f_22281_).m_22115_();
			strengthLevel += baseAttackDamage * 0.333; // 3 attack damage = 1 level
		}

		// Strength effect levels
		if (entity instanceof LivingEntity strengthEntity
			&& strengthEntity.m_21023_(MobEffects.f_19600_)) {
			int strengthAmplifier = strengthEntity.m_21124_(MobEffects.f_19600_).m_19564_();
			strengthLevel += 1 + strengthAmplifier;
		}

		// Weakness reduction (reduces strength levels)
		if (entity instanceof LivingEntity weaknessEntity
			&& weaknessEntity.m_21023_(MobEffects.f_19613_)) {
			int weaknessAmplifier = weaknessEntity.m_21124_(MobEffects.f_19613_).m_19564_();
			// Nothing clamps strengthLevel. With no attack damage and Weakness II the level is -2
			// and the factor is 1 - 0.666 = 0.334. Below -3 the factor turns negative, and so does
			// the damage.
			strengthLevel -= 1 + weaknessAmplifier;
		}

		// Apply strength multiplier (1 + (0.333 * total strength levels))
		damage *= (1 + (strengthLevel * 0.333));

		// ZONE effect multiplier (20% + 10% per level increase)
		if (entity instanceof LivingEntity zoneEntity
			&& zoneEntity.m_21023_(JujutsucraftModMobEffects.ZONE.get())) {
			int zoneAmplifier = zoneEntity.m_21124_(JujutsucraftModMobEffects.ZONE.get()).m_19564_();
			damage *= (1.2 + (0.1 * zoneAmplifier)); // 20% base + 10% per level
		}

		// Passive powerfix multiplier (only when attacking)
		if (entity.getPersistentData().m_128471_("attack")) {
			double passivePowerfix = entity.getPersistentData().m_128459_("PASSIVE_POWERFIX");
			damage *= (1 + passivePowerfix);
		}

		return damage;
	}

	/**
	 * Reports the raw inputs, not the derived multipliers, so a reader can redo the
	 * calculateGuardDamage arithmetic by hand.
	 */
	private static void sendCalculationBreakdown(Player player, Entity entity) {
		// GUARD effect levels
		int guardAmplifier = 0;
		boolean isBlinded = false;

		// Attack damage from attributes
		double baseAttackDamage = 0;

		// Direct effect levels for display
		int strengthAmplifier = 0;
		int weaknessAmplifier = 0;
		int zoneAmplifier = 0;

		// Special conditions
		boolean isAttacking = false;
		double passivePowerfix = 0;

		// Get actual values
		if (entity instanceof LivingEntity livingEntity) {
			if (livingEntity.m_21023_(JujutsucraftModMobEffects.GUARD.get())) {
				guardAmplifier = livingEntity.m_21124_(JujutsucraftModMobEffects.GUARD.get()).m_19564_();
			}

			isBlinded = livingEntity.m_21023_(MobEffects.f_19610_);

			if (livingEntity.m_21204_().m_22171_(Attributes.f_22281_)) {
				baseAttackDamage = livingEntity.m_21051_(Attributes.f_22281_).m_22115_();
			}

			if (livingEntity.m_21023_(MobEffects.f_19600_)) {
				strengthAmplifier = livingEntity.m_21124_(MobEffects.f_19600_).m_19564_();
			}

			if (livingEntity.m_21023_(MobEffects.f_19613_)) {
				weaknessAmplifier = livingEntity.m_21124_(MobEffects.f_19613_).m_19564_();
			}

			if (livingEntity.m_21023_(JujutsucraftModMobEffects.ZONE.get())) {
				zoneAmplifier = livingEntity.m_21124_(JujutsucraftModMobEffects.ZONE.get()).m_19564_();
			}
		}

		// Read outside the living-entity check because persistent data belongs to any entity.
		isAttacking = entity.getPersistentData().m_128471_("attack");
		passivePowerfix = entity.getPersistentData().m_128459_("PASSIVE_POWERFIX");

		// Build comprehensive breakdown message
		String breakdown = "§7=== Guard Damage Breakdown ===\n" +
			"§7GUARD Amplifier: §f" + guardAmplifier + "\n" +
			"§7Blinded: §f" + isBlinded + "\n" +
			"§7Base Attack Damage: §f" + String.format("%.1f", baseAttackDamage) + "\n" +
			"§7Strength Level: §f" + strengthAmplifier + "\n" +
			"§7Weakness Level: §f" + weaknessAmplifier + "\n" +
			"§7ZONE Amplifier: §f" + zoneAmplifier + "\n" +
			"§7Attacking: §f" + isAttacking + "\n" +
			"§7Passive Powerfix: §f" + String.format("%.2f", passivePowerfix);

		player.m_5661_(Component.m_237113_(breakdown), false);

		// The stored "Damage" value is not produced here. It is shown next to the computed figure
		// so the two can be compared.
		player.m_5661_(Component.m_237113_("Actual Damage Is: " + entity.getPersistentData().m_128459_("Damage")), false);

	}
}
