/*
 * Marks one entity into the first empty numbered Kirara slot of the caster and reports the result
 * in chat. When the stored SHIFT_PRESSED flag is false, the target comes from a 10-block ray-cast
 * from the caster's eyes; otherwise the caster marks itself. A mark writes the ability name, the
 * marker UUID and the slot number onto the marked entity, and the marked entity's UUID and display
 * name into the caster's KiraraTarget and KiraraTargetName keys for that slot. Slots run from 1 to
 * the JJCE_MAX_KIRARA_MARKS game rule, and both branches end by removing CURSED_TECHNIQUE from a
 * living caster.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.init.JjceModGameRules;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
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

public class KiraraHandlerProcedure {
	
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;

		String AbilityName = "";
		Entity TargetEnt = null;
		boolean Found = false;
		// The slot counter is a double, so the keys come out as "KiraraTarget1.0",
		// "KiraraTarget2.0" and so on; other code must build its keys the same way.
		double Iterator = 0;
		// Counts the empty slots that come after the one just taken; the max minus this count is
		// shown as the number of filled slots.
		double EmptySlots = 0;
		// Retrieve Ability Name
		AbilityName = GetCurrentMoveNameProcedure.execute(world, entity);

		// The branch depends on the flag kept in persistent data, not on the live key state, so
		// whatever code writes SHIFT_PRESSED decides which branch runs.
		if (entity.getPersistentData().m_128471_("SHIFT_PRESSED") == false) {
			// Crosshair Detection
			TargetEnt = (new Object() {
				public Entity func(Entity player, double entityReach) {
					// Set Reach
					double distance = entityReach * entityReach;
					Vec3 eyePos = player.m_20299_(1.0F);
					// The block ray-cast uses the outer entity, which is the same object that is
					// passed in as player below.
					HitResult raytraceResult = entity.m_19907_(entityReach, 1.0F, false);

					if (raytraceResult != null && raytraceResult.m_6662_() != HitResult.Type.MISS)
					{
						// Squared distance to the block that was hit; entities farther away than
						// this are rejected below, so blocks hide targets behind them.
						distance = raytraceResult.m_82450_().m_82557_(eyePos);
						double blockReach = 5.0;
						// A block hit more than 5 blocks away (squared, 25) is replaced by a miss
						// result at the same spot, although distance keeps its larger value.
						if (distance > blockReach * blockReach)
						{
							Vec3 pos = raytraceResult.m_82450_();
							raytraceResult = BlockHitResult.m_82426_(pos, Direction.m_122366_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_),
									BlockPos.m_274446_(pos));
						}
					}

					Vec3 viewVec = player.m_20252_(1.0F);
					Vec3 toVec = eyePos.m_82520_(viewVec.f_82479_ * entityReach, viewVec.f_82480_ * entityReach, viewVec.f_82481_ * entityReach);
					// The search box is the caster's bounding box stretched along the look vector
					// by the reach and grown by 1 on each side.
					AABB aabb = entity.m_20191_().m_82369_(viewVec.m_82490_(entityReach)).m_82377_(1.0D, 1.0D, 1.0D);
					EntityHitResult entityhitresult = ProjectileUtil.m_37287_(player, eyePos, toVec, aabb, (candidate) ->
					{
						// Spectators are never chosen as targets.
						return !candidate.m_5833_();
					}, distance);

					if (entityhitresult != null)
					{
						Entity rayEntity = entityhitresult.m_82443_();
						Vec3 targetPos = entityhitresult.m_82450_();
						double distanceToTarget = eyePos.m_82557_(targetPos);

						// An entity beyond the block hit or beyond the reach becomes a miss at its
						// own position, so no target is returned.
						if (distanceToTarget > distance || distanceToTarget > entityReach * entityReach)
						{
							raytraceResult = BlockHitResult.m_82426_(targetPos, Direction.m_122366_(viewVec.f_82479_, viewVec.f_82480_, viewVec.f_82481_),
									BlockPos.m_274446_(targetPos));
						}
						else if (distanceToTarget < distance)
						{
							raytraceResult = entityhitresult;
						}
					}

					// Only an entity result gives a target; a block hit or a miss gives null, and
					// then nothing is marked.
					if (raytraceResult.m_6662_() == HitResult.Type.ENTITY)
						return ((EntityHitResult) raytraceResult).m_82443_();

					return null;
				}
			}.func(entity, 10.0));

			if (TargetEnt != null) {
				// Retrieve Marked Status
				if (TargetEnt.getPersistentData().m_128461_("Marker").equals("")) {
					// The loop keeps going after a slot is filled so that it can count the empty
					// slots left. Example: max 5 with slots 1 and 3 in use; slot 2 is taken, slots
					// 4 and 5 are counted, EmptySlots is 2.0, and the chat shows "3.0/5".
					for (int index0 = 0; index0 < (int) world.m_6106_().m_5470_().m_46215_(JjceModGameRules.JJCE_MAX_KIRARA_MARKS); index0++) {
						Iterator = Iterator + 1;
						if (entity.getPersistentData().m_128461_("KiraraTarget" + Iterator).equals("")) {
							if (Found == false) {
								TargetEnt.getPersistentData().m_128359_("MarkedKirara", AbilityName);
								TargetEnt.getPersistentData().m_128359_("Marker", entity.m_20149_());
								TargetEnt.getPersistentData().m_128347_("MarkerSlot", Iterator);
								entity.getPersistentData().m_128359_("KiraraTarget" + Iterator, TargetEnt.m_20149_());
								entity.getPersistentData().m_128359_("KiraraTargetName" + Iterator, TargetEnt.m_5446_().getString());
								// Chat messages go out only from the server-side copy of the
								// player.
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Marked: " + TargetEnt.m_5446_().getString()), false);
								Found = true;
							} else {
								EmptySlots = EmptySlots + 1;
							}
						}
					}
					if (Found == true) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((world.m_6106_().m_5470_().m_46215_(JjceModGameRules.JJCE_MAX_KIRARA_MARKS) - EmptySlots) + "/" + world.m_6106_().m_5470_().m_46215_(JjceModGameRules.JJCE_MAX_KIRARA_MARKS)),
									false);
					} else {
						// Reached when none of the max slots had an empty KiraraTarget key.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("All Slots Filled."), false);
					}
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Already Marked"), false);
				}
			}
		} else {
			// Retrieve Marked Status
			if (entity.getPersistentData().m_128461_("Marker").equals("")) {
				for (int index3 = 0; index3 < (int) world.m_6106_().m_5470_().m_46215_(JjceModGameRules.JJCE_MAX_KIRARA_MARKS); index3++) {
					Iterator = Iterator + 1;
					if (entity.getPersistentData().m_128461_("KiraraTarget" + Iterator).equals("")) {
						if (Found == false) {
							entity.getPersistentData().m_128359_("MarkedKirara", AbilityName);
							entity.getPersistentData().m_128359_("Marker", entity.m_20149_());
							entity.getPersistentData().m_128347_("MarkerSlot", Iterator);
							entity.getPersistentData().m_128359_("KiraraTargetName" + Iterator, entity.m_5446_().getString());
							entity.getPersistentData().m_128359_("KiraraTarget" + Iterator, entity.m_20149_());
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("Marked: " + entity.m_5446_().getString()), false);
							Found = true;
						} else {
							EmptySlots = EmptySlots + 1;
						}
					}
				}
				if (Found == true) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((world.m_6106_().m_5470_().m_46215_(JjceModGameRules.JJCE_MAX_KIRARA_MARKS) - EmptySlots) + "/" + world.m_6106_().m_5470_().m_46215_(JjceModGameRules.JJCE_MAX_KIRARA_MARKS)), false);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("All Slots Filled."), false);
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You Are Already Marked."), false);
			}
		}
		// Runs on every path, including when the ray-cast found no target or the mark was refused.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
	}
}
