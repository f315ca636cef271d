/*
 * Spawns a PURPLE entity at the given point on the server, configured from the caster entity
 * before it is added to the level. The entity is built with create rather than spawned. Its
 * persistent data, ranged-ammo info, facing, health, size and launch power are set first, and only
 * then is it moved to the exact coordinates and added, so it enters the world fully set up. On a
 * non-server level, or when creation returns null, nothing happens.
 */
package net.mcreator.jjce.procedures;

import java.util.function.Consumer;

import net.mcreator.jujutsucraft.init.JujutsucraftModAttributes;
import net.mcreator.jujutsucraft.init.JujutsucraftModEntities;
import net.mcreator.jujutsucraft.procedures.SetRangedAmmoProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class HollowNukeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null) return;
		
		if(world instanceof ServerLevel _level) {
			Entity entityToSpawn =
				((EntityType<?>) JujutsucraftModEntities.PURPLE.get())
				.m_262455_(_level, (CompoundTag) null, (Consumer) null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);

			if (entityToSpawn == null) {
				return;
			}

			entityToSpawn.getPersistentData().m_128347_("cnt6", 2);
			entityToSpawn.getPersistentData().m_128347_("size", 5);
			entityToSpawn.getPersistentData().m_128379_("explode", true);
			entityToSpawn.getPersistentData().m_128379_("betrayal", true);
			{
				SetRangedAmmoProcedure.execute(entity, entityToSpawn);
			}
			{
				entityToSpawn.getPersistentData().m_128347_("NameRanged_ranged", entity.getPersistentData().m_128459_("NameRanged"));
			}
			entityToSpawn.m_146922_(entity.m_146908_());
			entityToSpawn.m_146926_(entity.m_146909_());
			// Copying the caster's yaw and pitch into the previous-rotation fields, and into body
			// and head yaw for living entities, makes every rotation value start from the same
			// heading.
			entityToSpawn.f_19859_ = entity.m_146908_();
			entityToSpawn.f_19860_ = entity.m_146909_();
			if (entityToSpawn instanceof LivingEntity _entity) {
				_entity.f_20884_ = entity.m_146908_();
				_entity.f_20886_ = entity.m_146908_();
			}
			{
				// Maximum health is raised to 400 (20 * 20.0) before current health is set,
				// because health is capped at the maximum; reversing the order would leave it at
				// the old cap.
				double HP = 20 * 20.0;
				if (entityToSpawn instanceof LivingEntity _livEnt052 && _livEnt052.m_21204_().m_22171_(Attributes.f_22276_)) {
					_livEnt052.m_21051_(Attributes.f_22276_).m_22100_(HP);
				}
				if (entityToSpawn instanceof LivingEntity _livEnt) {
					_livEnt.m_21153_((float) HP);
					if (_livEnt.m_21204_().m_22171_(JujutsucraftModAttributes.SIZE.get())) {
						_livEnt.m_21051_(JujutsucraftModAttributes.SIZE.get()).m_22100_(5);
					}
				}
			}
			// Power is the caster's look vector times 3, so a caster looking straight along +z
			// gives x 0, y 0 and z 3.
			entityToSpawn.getPersistentData().m_128347_("x_power", entity.m_20154_().f_82479_ * 3);
			entityToSpawn.getPersistentData().m_128347_("y_power", entity.m_20154_().f_82480_ * 3);
			entityToSpawn.getPersistentData().m_128347_("z_power", entity.m_20154_().f_82481_ * 3);
			// The spawn position came from a block position, so this moves the entity to the
			// unrounded coordinates before it joins the level.
			entityToSpawn.m_6021_(x, y, z);
			_level.m_7967_(entityToSpawn);
		}
	}
}
