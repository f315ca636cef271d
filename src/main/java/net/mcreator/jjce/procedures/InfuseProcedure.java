/*
 * Lets an entity holding a copied cursed technique item pass that item's stored skill to a
 * shikigami vessel it owns and is looking at. Any CURSED_TECHNIQUE effect on the caller is removed
 * first, whatever happens after. The held item's id is checked, and then the same four-block look
 * pick runs up to three times: once to see that an entity is hit, once to read its type, and once
 * to fetch it as the vessel. If the vessel's stored owner UUID matches the caller's, the skill
 * value is written onto the vessel and one item is consumed.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class InfuseProcedure {

	public static void execute(LevelAccessor world, Entity entity) {

		if (entity == null)

			return;

		Entity vessel = null;

		ItemStack copiedTechnique = ItemStack.f_41583_;

		// The effect is removed even when the held-item, target or owner checks below fail.
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())) {

			if (entity instanceof LivingEntity _entity) {

				_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());

			}

		}

		// Compares the registry id of the main-hand item; an empty hand gives the air item's id,
		// so the test fails.
		if (ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().equals("jujutsucraft:copied_cursed_technique")) {

			// Keeps the held stack itself rather than a copy, so shrinking it later takes the item
			// out of the hand.
			copiedTechnique = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);

			// Each func returns the entity the player is looking at within reach, or null
			if (new Object() {

				public Entity func(Entity player, double entityReach) {

					// Starts as the squared reach, 16 for reach 4, and serves as the largest
					// squared distance at which an entity may be picked.
					double distance = (entityReach * entityReach);

					Vec3 eyePos = player.m_20299_(1f);

					// Block pick along the look, ignoring fluids; it uses the outer entity, which
					// is the same one passed in as player.
					Object hitResult = entity.m_19907_(entityReach, 1.0f, false);

					if (hitResult != null && ((HitResult) hitResult).m_6662_() != HitResult.Type.MISS) {

						// A block in the way lowers the limit to its squared distance: a wall 3
						// blocks away gives 9, so entities behind it are not picked.
						distance = ((HitResult) hitResult).m_82450_().m_82557_(eyePos);

						double blockReach = 5d;

						if (distance > blockReach * blockReach) {

							Vec3 pos = ((HitResult) hitResult).m_82450_();

							hitResult = BlockHitResult.m_82426_(pos, Direction.m_122366_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_), BlockPos.m_274446_(pos));

						}

					}

					Vec3 viewVec = player.m_20252_(1f);

					Vec3 toVec = eyePos.m_82520_(viewVec.f_82479_ * entityReach, viewVec.f_82480_ * entityReach, viewVec.f_82481_ * entityReach);

					// The search box is the entity's bounding box stretched along the look by the
					// reach and grown by 1 on every side.
					AABB aabb = entity.m_20191_().m_82369_(viewVec.m_82490_(entityReach)).m_82377_(1d, 1d, 1d);

					// Finds the nearest non-spectator entity whose box the segment from the eye to
					// full reach crosses within the squared limit.
					EntityHitResult entityhitresult = ProjectileUtil.m_37287_(player, eyePos, toVec, aabb, e -> !e.m_5833_(), distance);

					if (entityhitresult != null) {

						Entity entity = (Entity) ((EntityHitResult) entityhitresult).m_82443_();

						Vec3 targetPos = ((EntityHitResult) entityhitresult).m_82450_();

						double distanceToTarget = eyePos.m_82557_(targetPos);

						// An entity beyond the block limit or the reach falls back to a block
						// result at its hit point, so no entity is returned.
						if (distanceToTarget > distance || distanceToTarget > entityReach * entityReach) {

							hitResult = BlockHitResult.m_82426_(targetPos, Direction.m_122366_(viewVec.f_82479_, viewVec.f_82480_, viewVec.f_82481_), BlockPos.m_274446_(targetPos));

						} else if (distanceToTarget < distance) {

							hitResult = entityhitresult;

						}

					}

					// Only an entity result yields an entity; a miss or a block result yields
					// null.
					if (((HitResult) hitResult).m_6662_() == HitResult.Type.ENTITY)

						return ((EntityHitResult) hitResult).m_82443_();

					return null;

				}

			}.func(entity, 4) != null && ForgeRegistries.ENTITY_TYPES.getKey(new Object() {

				// Same pick again; the && above runs it only when the first pick found an entity,
				// whose type id is then compared to the vessel type.
				public Entity func(Entity player, double entityReach) {

					double distance = (entityReach * entityReach);

					Vec3 eyePos = player.m_20299_(1f);

					Object hitResult = entity.m_19907_(entityReach, 1.0f, false);

					if (hitResult != null && ((HitResult) hitResult).m_6662_() != HitResult.Type.MISS) {

						distance = ((HitResult) hitResult).m_82450_().m_82557_(eyePos);

						double blockReach = 5d;

						if (distance > blockReach * blockReach) {

							Vec3 pos = ((HitResult) hitResult).m_82450_();

							hitResult = BlockHitResult.m_82426_(pos, Direction.m_122366_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_), BlockPos.m_274446_(pos));

						}

					}

					Vec3 viewVec = player.m_20252_(1f);

					Vec3 toVec = eyePos.m_82520_(viewVec.f_82479_ * entityReach, viewVec.f_82480_ * entityReach, viewVec.f_82481_ * entityReach);

					AABB aabb = entity.m_20191_().m_82369_(viewVec.m_82490_(entityReach)).m_82377_(1d, 1d, 1d);

					EntityHitResult entityhitresult = ProjectileUtil.m_37287_(player, eyePos, toVec, aabb, e -> !e.m_5833_(), distance);

					if (entityhitresult != null) {

						Entity entity = (Entity) ((EntityHitResult) entityhitresult).m_82443_();

						Vec3 targetPos = ((EntityHitResult) entityhitresult).m_82450_();

						double distanceToTarget = eyePos.m_82557_(targetPos);

						if (distanceToTarget > distance || distanceToTarget > entityReach * entityReach) {

							hitResult = BlockHitResult.m_82426_(targetPos, Direction.m_122366_(viewVec.f_82479_, viewVec.f_82480_, viewVec.f_82481_), BlockPos.m_274446_(targetPos));

						} else if (distanceToTarget < distance) {

							hitResult = entityhitresult;

						}

					}

					if (((HitResult) hitResult).m_6662_() == HitResult.Type.ENTITY)

						return ((EntityHitResult) hitResult).m_82443_();

					return null;

				}

			}.func(entity, 4).m_6095_()).toString().equals("jujutsucraft:rozetsu_shikigami_vessel")) {

				// Third identical pick, made only after the type test passed, to keep the vessel
				// entity itself.
				vessel = new Object() {

					public Entity func(Entity player, double entityReach) {

						double distance = (entityReach * entityReach);

						Vec3 eyePos = player.m_20299_(1f);

						Object hitResult = entity.m_19907_(entityReach, 1.0f, false);

						if (hitResult != null && ((HitResult) hitResult).m_6662_() != HitResult.Type.MISS) {

							distance = ((HitResult) hitResult).m_82450_().m_82557_(eyePos);

							double blockReach = 5d;

							if (distance > blockReach * blockReach) {

								Vec3 pos = ((HitResult) hitResult).m_82450_();

								hitResult = BlockHitResult.m_82426_(pos, Direction.m_122366_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_), BlockPos.m_274446_(pos));

							}

						}

						Vec3 viewVec = player.m_20252_(1f);

						Vec3 toVec = eyePos.m_82520_(viewVec.f_82479_ * entityReach, viewVec.f_82480_ * entityReach, viewVec.f_82481_ * entityReach);

						AABB aabb = entity.m_20191_().m_82369_(viewVec.m_82490_(entityReach)).m_82377_(1d, 1d, 1d);

						EntityHitResult entityhitresult = ProjectileUtil.m_37287_(player, eyePos, toVec, aabb, e -> !e.m_5833_(), distance);

						if (entityhitresult != null) {

							Entity entity = (Entity) ((EntityHitResult) entityhitresult).m_82443_();

							Vec3 targetPos = ((EntityHitResult) entityhitresult).m_82450_();

							double distanceToTarget = eyePos.m_82557_(targetPos);

							if (distanceToTarget > distance || distanceToTarget > entityReach * entityReach) {

								hitResult = BlockHitResult.m_82426_(targetPos, Direction.m_122366_(viewVec.f_82479_, viewVec.f_82480_, viewVec.f_82481_), BlockPos.m_274446_(targetPos));

							} else if (distanceToTarget < distance) {

								hitResult = entityhitresult;

							}

						}

						if (((HitResult) hitResult).m_6662_() == HitResult.Type.ENTITY)

							return ((EntityHitResult) hitResult).m_82443_();

						return null;

					}

				}.func(entity, 4);

				// Owner check: the OWNER_UUID string in the vessel's persistent data must equal
				// the caller's UUID string, or nothing changes and the item is kept.
				if (vessel.getPersistentData().m_128461_("OWNER_UUID").equals(entity.m_20149_())) {

					// Copies the item's numeric skill tag onto the vessel under skr, replacing any
					// earlier value.
					vessel.getPersistentData().m_128347_("skr", (copiedTechnique.m_41784_().m_128459_("skill")));

					// Consumes one item from the held stack, and only after the transfer.
					copiedTechnique.m_41774_(1);

				}

			}

		}

	}

}
