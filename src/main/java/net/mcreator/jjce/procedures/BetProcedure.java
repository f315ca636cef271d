/*
 * Runs once per player tick to drive a burnout charge kept in persistent data. While the boolean
 * "Zpressed" is set, the double "rakm" rises by one per tick and is shown as a percentage. When it
 * equals 100, the UNSTABLE and COOLDOWN_TIME effects are removed and the "burnout" count goes up.
 * A count of five or more applies BRAIN_DAMAGE and resets the count to 0. The public overload lets
 * other procedures run the same logic with no event.
 */
package net.mcreator.jjce.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BetProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events fire for both phases; filtering on END makes the logic run once per
		// tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null) {
			return;
		}
		// This check runs before the success check below. Example: with burnout 4, reaching rakm
		// 100 raises burnout to 5 this tick, and the penalty is only applied on the next tick.
		if (entity.getPersistentData().m_128459_("burnout") >= 5) {
			// The amplifier stacks on any existing BRAIN_DAMAGE. An existing amplifier of 3
			// becomes 6, and with no effect present it becomes 3. The duration is 6000 ticks
			// either way.
			if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
				_livingEntity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.BRAIN_DAMAGE.get(), 6000,
						(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get())
								? _livEnt.m_21124_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get()).m_19564_()
								: 0)
								+ 3,
						false, false));
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Burnout Failed."), true);
			entity.getPersistentData().m_128347_("burnout", 0);
		}
		// Exact equality means only a value landing on 100 triggers. Example: a charge starting at
		// 0 passes 98 and 99 and hits 100 on its hundredth tick.
		if (entity.getPersistentData().m_128459_("rakm") == 100) {
			if (entity instanceof LivingEntity _livingEntity)
				_livingEntity.m_21195_(JujutsucraftModMobEffects.UNSTABLE.get());
			if (entity instanceof LivingEntity _livingEntity)
				_livingEntity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Burnout Succesful."), true);
			entity.getPersistentData().m_128347_("burnout", (entity.getPersistentData().m_128459_("burnout") + 1));
			BurnoutKeyOnKeyReleasedProcedure.execute(entity);
		}
		if (entity.getPersistentData().m_128471_("Zpressed")) {
			// While BRAIN_DAMAGE is active the charge does not advance. The failure message is
			// sent and the release procedure is called again on every tick that "Zpressed" stays
			// set.
			if (entity instanceof LivingEntity _livEnt24 && _livEnt24.m_21023_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get())) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Burnout Failed, You Have Brain Damage."), true);
				BurnoutKeyOnKeyReleasedProcedure.execute(entity);
			} else {
				entity.getPersistentData().m_128347_("rakm", (entity.getPersistentData().m_128459_("rakm") + 1));
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Burnout At: " + (Math.round(entity.getPersistentData().m_128459_("rakm"))) + "%"), true);
			}
		}
	}
}
