/*
 * Runs on every living-entity tick and makes entities that carry a MarkedKirara tag pull or push
 * one another by tier. Each marked entity scans an area sized by the JJCE_KIRARA_RANGE game rule,
 * nearest first. For each other marked entity it calls GetDirectionProcedure, to move toward it
 * with damage when base tiers match, or away from it when current tiers differ. Meeting an entity
 * whose base tier is one above its own current tier sets its ForcedTier, which overrides the base
 * tier on later ticks.
 */
package net.mcreator.jjce.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.jjce.JjceMod;
import net.mcreator.jjce.init.JjceModGameRules;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VelocityCancelerProcedure {

    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(),
                event.getEntity());
    }

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        execute(null, world, x, y, z, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;

        String markedValue = entity.getPersistentData().m_128461_("MarkedKirara");
        if (markedValue.equals(""))
            return;

        double entityBaseTier = MarkerToNumberProcedure.execute(markedValue);
        // A ForcedTier of zero counts as unset, so the base tier from MarkerToNumberProcedure is
        // used. A tier can therefore never be forced to 0.
        double entityCurrentTier = (entity.getPersistentData().m_128459_("ForcedTier") != 0)
                ? entity.getPersistentData().m_128459_("ForcedTier")
                : entityBaseTier;

        Vec3 centerPos = new Vec3(x, y, z);
        // The box is widened by half the range rule on each side, so a rule of 10 reaches 5 blocks
        // around the position. The list includes the entity itself, which is skipped below.
        List<Entity> interactables = world.m_6443_(Entity.class, new AABB(centerPos, centerPos).m_82400_((double) world.m_6106_().m_5470_().m_46215_(JjceModGameRules.JJCE_KIRARA_RANGE) / 2), e -> true)
                .stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(centerPos))).toList();

        for (Entity entityiterator : interactables) {
            if (entityiterator == entity)
                continue;

            String ifMarked = entityiterator.getPersistentData().m_128461_("MarkedKirara");
            if (ifMarked.equals(""))
                continue;

            double otherBaseTier = MarkerToNumberProcedure.execute(ifMarked);
            double otherCurrentTier = (entityiterator.getPersistentData().m_128459_("ForcedTier") != 0)
                    ? entityiterator.getPersistentData().m_128459_("ForcedTier")
                    : otherBaseTier;

            JjceMod.LOGGER.info("Checking interaction: " + entityBaseTier + " vs " + otherBaseTier);

            // Base tiers are compared first, so a pair with equal bases attracts even if
            // ForcedTier has split their current tiers. Repulsion applies only when the bases
            // differ.
            if (entityBaseTier == otherBaseTier) {
                JjceMod.LOGGER.info("Attraction (base tiers match)");
                GetDirectionProcedure.execute(entity, 4, entity.m_20185_(), entityiterator.m_20185_(), entity.m_20186_(), entityiterator.m_20186_(), entity.m_20189_(), entityiterator.m_20189_());
                float damage = (float) world.m_6106_().m_5470_().m_46215_(JjceModGameRules.JJCE_KIRARA_DAMAGE);
                if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(MobEffects.f_19600_))
                    damage *= (_livingEntity.m_21124_(MobEffects.f_19600_).m_19564_() + 1);
                entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("jujutsucraft:damage_curse"))), entity), damage);
            } else if (entityCurrentTier != otherCurrentTier) {
                JjceMod.LOGGER.info("Repulsion (current tiers differ)");
                GetDirectionProcedure.execute(entity, 2, entityiterator.m_20185_(), entity.m_20185_(), entityiterator.m_20186_(), entity.m_20186_(), entityiterator.m_20189_(), entity.m_20189_());
            }

            // entityCurrentTier is not refreshed after ForcedTier is written, so later neighbours
            // in the same pass still compare against the old tier. For example, current tier 2
            // meeting base tier 3 sets ForcedTier to 3.
            if (otherBaseTier == entityCurrentTier + 1) {
                entity.getPersistentData().m_128347_("ForcedTier", otherBaseTier);
                JjceMod.LOGGER.info("Evolving to tier " + otherBaseTier);
            }
        }
    }
}
