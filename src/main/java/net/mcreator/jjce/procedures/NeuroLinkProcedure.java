/*
 * Picks the entity the caller is looking at within 6 blocks and, if there is one, starts a link to
 * it. An anonymous helper does a block ray and an entity search, and returns the entity only when
 * the entity search wins. When a target is found, the caller gets a stacking COOLDOWN_TIME effect
 * and a player caller is told. The target's UUID string is stored under "neurolinktarget" in the
 * caller's persistent data, and a queued server task blanks that key after a delay taken from a
 * game rule. The CURSED_TECHNIQUE call at the end runs whether or not a target was found.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.JjceMod;
import net.mcreator.jjce.init.JjceModGameRules;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class NeuroLinkProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity friend = null;
		{
			Object _obj = null;
			{
				Object _obj_ = new Object() {
					public Entity func(Entity _etrd, double range) {
						// Distances are compared squared, so this starts at 36 for range 6 and
						// lets any entity within full range win when no block is hit.
						double distance = range * range;
						Vec3 eyePos = _etrd.m_20299_(1.0f);
						// Raycast logic
						Object _ray = _etrd.m_19907_(range, 1.0f, false);
						if (_ray != null && ((HitResult) _ray).m_6662_() != HitResult.Type.MISS) {
							Vec3 hitPos = ((HitResult) _ray).m_82450_();
							distance = hitPos.m_82557_(eyePos);
							// A block hit more than 5 blocks away (squared above 25) is rebuilt as
							// a new block hit at the same point. distance keeps that block's
							// squared distance, so an entity must be nearer than the block to be
							// picked.
							double _mn_ = 5.0;
							if (distance > _mn_ * _mn_) {
								Vec3 _limitPos = ((HitResult) _ray).m_82450_();
								_ray = BlockHitResult.m_82426_(_limitPos, Direction.m_122366_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_), BlockPos.m_274446_(_limitPos));
							}
						}

						Vec3 lookVec = _etrd.m_20252_(1.0f);
						Vec3 endPos = eyePos.m_82520_(lookVec.f_82479_ * range, lookVec.f_82480_ * range, lookVec.f_82481_ * range);
						Vec3 stepVec = lookVec.m_82490_(range);
						// The search box is the caller's box stretched along the look vector times
						// range (6) and grown by 1 on each axis.
						AABB bbSearch = _etrd.m_20191_().m_82369_(stepVec).m_82377_(1, 1, 1);

						// raycast for entities
						EntityHitResult entityHit = ProjectileUtil.m_37287_(_etrd, eyePos, endPos, bbSearch, (e) -> !e.m_5833_(), distance);

						if (entityHit != null) {
							Vec3 hitPos = entityHit.m_82450_();
							double distTo = eyePos.m_82557_(hitPos);
							// An entity past the block hit or past range becomes a block hit, so
							// no entity is returned. An entity at exactly distance fails both
							// tests and leaves _ray as it was.
							if (distTo > distance | distTo > range * range) {
								// cancel hit
								_ray = BlockHitResult.m_82426_(hitPos, Direction.m_122366_(lookVec.f_82479_, lookVec.f_82480_, lookVec.f_82481_), BlockPos.m_274446_(hitPos));
							} else if (distTo < distance) {
								_ray = entityHit;
							}
						}

						if (((HitResult) _ray).m_6662_() == HitResult.Type.ENTITY)
							return ((EntityHitResult) _ray).m_82443_();
						return null;
					}
				}.func(entity, 6);
				if (_obj_ instanceof Entity _ent)
					_obj = _ent;
			}
			friend = (Entity) (_obj);
		}
		if (friend != null) {
			// The new amplifier is the current COOLDOWN_TIME amplifier plus one, or 1 with none:
			// amplifier 2 gives a fresh 700-tick effect at 3.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 700, (int) ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get())) ? _livEnt.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_() : 0) + 1, false, false));
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Neuro-Linking With " + friend.m_5446_().getString()), false);
			entity.getPersistentData().m_128359_("neurolinktarget", friend.m_20149_());
			// The delay is 20 ticks per rule unit, so a rule value of 10 blanks the key after 200
			// ticks.
			JjceMod.queueServerWork((int) (20 * world.m_6106_().m_5470_().m_46215_(JjceModGameRules.JJCE_NEURO_LINK_LENGTH)), () -> {
				// This runs unconditionally, so a newer link stored before the delay ends is
				// blanked too.
				entity.getPersistentData().m_128359_("neurolinktarget", "");
			});
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
	}
}
