/*
 * Sets target's velocity along the direction from the caller's position to the block reached by a
 * 5-block clip along the caller's view, with speed from a game rule. The same velocity is saved on
 * target as x_power/y_power/z_power. A living target is also tagged with the caller's NameRanged,
 * friend_num, player name and UUID, and may get a copy of the caller's f_19600_ effect level. A
 * player caller gets a chat message.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.init.JjceModGameRules;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class ParryProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity target) {
		if (entity == null || target == null)
			return;
		Vec3 eyePos = entity.m_20299_(1.0F);
		Vec3 view = entity.m_20252_(1.0F).m_82490_(5.0F);

		// The clip stops at block outlines and ignores fluids. Its block position is turned back
		// into a Vec3, which becomes the aim point.
		Vec3 hitPos = entity.m_9236_().m_45547_(new ClipContext(eyePos, eyePos.m_82549_(view), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_252807_();

		double x = hitPos.f_82479_ - entity.m_20185_();
		double y = hitPos.f_82480_ - entity.m_20186_();
		double z = hitPos.f_82481_ - entity.m_20189_();

		double dist = Math.sqrt(x * x + y * y + z * z);
		// This is reached only when the aim point equals the caller's position exactly, because
		// normalising would divide by zero.
		if (dist == 0)
			return; // Prevent divide by 0

		// After normalising, strength is the speed: offset (3, 0, 4) has length 5, giving (0.6, 0,
		// 0.8), and strength 2 gives (1.2, 0, 1.6).
		x /= dist;
		y /= dist;
		z /= dist;

		double strength = world.m_6106_().m_5470_().m_46215_(JjceModGameRules.JJCE_PARRY_STRENGTH);
		x *= strength;
		y *= strength;
		z *= strength;

		target.m_20256_(new Vec3(x, y, z));
		target.getPersistentData().m_128347_("x_power", x);
		target.getPersistentData().m_128347_("y_power", y);
		target.getPersistentData().m_128347_("z_power", z);
		if (target instanceof LivingEntity) {
			// Each ID is drawn once per caller while it still reads 0 and is then reused, so every
			// target this caller parries gets the same values.
			if ((entity.getPersistentData().m_128459_("NameRanged")) == 0) {
				entity.getPersistentData().m_128347_("NameRanged", Math.random());
			}
			if ((entity.getPersistentData().m_128459_("friend_num")) == 0) {
				entity.getPersistentData().m_128347_("friend_num", Math.random());
			}
			target.getPersistentData().m_128347_("NameRanged_ranged", (entity.getPersistentData().m_128459_("NameRanged")));
			target.getPersistentData().m_128347_("friend_num", (entity.getPersistentData().m_128459_("friend_num")));
			// A non-player caller that itself carries the "Player" flag passes the flag on as
			// well.
			if (entity instanceof Player || entity.getPersistentData().m_128471_("Player")) {
				target.getPersistentData().m_128379_("Player", true);
				target.getPersistentData().m_128359_("PlayerName", entity.m_5446_().getString());
			}
			// The target gets f_19600_ only if the caller has it. Its level is the caller's
			// amplifier plus the ZONE amplifier plus 1 when ZONE is present, so 1 with ZONE 0
			// gives 2, lasting Integer.MAX_VALUE ticks.
			double str_level = 0;
			if (entity instanceof LivingEntity _entity && _entity.m_21023_(MobEffects.f_19600_)) {
				str_level = _entity.m_21124_(MobEffects.f_19600_).m_19564_();
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.ZONE.get()))
					str_level += _livEnt.m_21124_(JujutsucraftModMobEffects.ZONE.get()).m_19564_() + 1;
				if (target instanceof LivingEntity _entity2)
					_entity2.m_7292_(new MobEffectInstance(MobEffects.f_19600_, Integer.MAX_VALUE, (int) (str_level), false, false));
			}
			target.getPersistentData().m_128359_("OWNER_UUID", entity.m_20149_());
		}
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Parrying " + target.m_5446_().getString()), false);
	}
}
