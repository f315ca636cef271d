/*
 * Handles every entity that joins a level, and also direct calls, by queueing work through
 * JjceMod.queueServerWork with a delay of 1. When that work runs and the entity's registry id is
 * jjce:tojis_son, the entity gets a fixed effect (on the server side only), and four
 * TenShadowsTechnique values are stored in its persistent data. All other entities are left
 * unchanged.
 */
package net.mcreator.jjce.procedures;

import javax.annotation.Nullable;

import net.mcreator.jjce.JjceMod;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class MegumiEffectsProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getLevel(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		// The public overload passes a null event; the queued work does not read the event.
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		JjceMod.queueServerWork(1, () -> {
			if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jjce:tojis_son")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 19, (false), (false)));
				// Technique 14 is set to 1 and techniques 11, 9 and 5 to -2, all stored as
				// doubles.
				entity.getPersistentData().m_128347_("TenShadowsTechnique14", 1);
				entity.getPersistentData().m_128347_("TenShadowsTechnique11", -2);
				entity.getPersistentData().m_128347_("TenShadowsTechnique9", -2);
				entity.getPersistentData().m_128347_("TenShadowsTechnique5", -2);
			}
		});
	}
}
