/*
 * Swaps the positions and facing of two entities. The first entity's coordinates and rotation are
 * saved before anything moves, because it is placed on the target before the target is sent back.
 * Without those copies, both entities would end up at the target's spot. Server players also get a
 * teleport through their connection.
 */
package net.mcreator.jjce.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CustomSwapProcedure {
	public static void execute(Entity entity, Entity target) {
		// If either entity is null, nothing moves.
		if (entity == null || target == null)
			return;
		double oldx = 0;
		double oldy = 0;
		double oldz = 0;
		double oldyaw = 0;
		double oldpitch = 0;
		// Get first world coordinate and rotation
		oldx = (entity.m_20185_());
		oldy = (entity.m_20186_());
		oldz = (entity.m_20189_());
		oldyaw = (entity.m_146908_());
		oldpitch = (entity.m_146909_());
		// Move the first entity to the target's coordinate and rotation
		{
			Entity _ent = entity;
			_ent.m_6021_(target.m_20185_(), target.m_20186_(), target.m_20189_());
			// The connection teleport sends the entity's current rotation, which the next block
			// then replaces with the target's.
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(target.m_20185_(), target.m_20186_(), target.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
		}
		{
			Entity _ent = entity;
			// After yaw and pitch are set, the body yaw, the head yaw and the previous-tick
			// rotation fields all get the same values. This way the new facing takes effect at
			// once instead of blending from the old one.
			_ent.m_146922_(target.m_146908_());
			_ent.m_146926_(target.m_146909_());
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		// Move the target to the first entity's old coordinate and rotation
		{
			Entity _ent = target;
			_ent.m_6021_(oldx, oldy, oldz);
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(oldx, oldy, oldz, _ent.m_146908_(), _ent.m_146909_());
		}
		{
			Entity _ent = target;
			// The saved values are cast back to float, since entity's own rotation has already
			// been overwritten.
			_ent.m_146922_((float) oldyaw);
			_ent.m_146926_((float) oldpitch);
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
	}
}
