/*
 * Hostile mob with its spawn packet, goals, sounds, attributes and placement rule set here. Each
 * call to m_6075_ also passes the mob, its level and its coordinates to
 * AIFushiguroMegumiProcedure, which adds behaviour beyond the goals. The client builds the mob
 * from Forge's spawn packet through the PlayMessages constructor. createAttributes and init are
 * static and need no instance.
 */
package net.mcreator.jjce.entity;

import net.mcreator.jjce.init.JjceModEntities;
import net.mcreator.jujutsucraft.procedures.AIFushiguroMegumiProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveBackToVillageGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class TojisSonEntity extends Monster {
    /**
     * This constructor ignores the packet's contents and takes the type from
     * JjceModEntities.TOJIS_SON, so that registry entry must already exist.
     */
    public TojisSonEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(JjceModEntities.TOJIS_SON.get(), world);
    }

    public TojisSonEntity(EntityType<TojisSonEntity> type, Level world) {
        super(type, world);
        this.m_21557_(false);
        this.m_274367_(0.6F);
    }

    /**
     * Uses Forge's spawning packet so that the client creates the mob through the PlayMessages
     * constructor above.
     */
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Goals go into two selectors. f_21345_ receives the melee, stroll, look, float, village and
     * door goals, and f_21346_ receives the targeting goals numbered 2 to 5. The LivingEntity
     * target goal already matches monsters and players, because both classes extend LivingEntity.
     */
    protected void m_8099_() {
        super.m_8099_();
        // Speed 1.2. The true flag keeps the mob chasing a target it can no longer see.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, true));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, new Class[0]));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Monster.class, false, false));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, LivingEntity.class, false, false));
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Player.class, false, false));
        this.f_21345_.m_25352_(6, new RandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(8, new FloatGoal(this));
        this.f_21345_.m_25352_(9, new MoveBackToVillageGoal(this, 0.6D, false));
        this.f_21345_.m_25352_(10, new OpenDoorGoal(this, true));
        this.f_21345_.m_25352_(11, new OpenDoorGoal(this, false));
    }

    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    /**
     * A sound id without a namespace resolves under minecraft, so these two methods fetch the
     * vanilla generic hurt and death sounds.
     */
    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
    }

    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
    }

    public void m_6075_() {
        super.m_6075_();
        AIFushiguroMegumiProcedure.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_(), this);
    }

    /**
     * The placement predicate returns false for every position, so this rule never lets the mob
     * spawn. The rule also sets ground placement and the MOTION_BLOCKING_NO_LEAVES heightmap.
     */
    public static void init() {
        SpawnPlacements.m_21754_((EntityType)JjceModEntities.TOJIS_SON.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
                int x = pos.m_123341_();
                int y = pos.m_123342_();
                int z = pos.m_123343_();
                return false;
            });
    }

    /**
     * Starts from Mob.m_21552_() and overrides five attributes with fixed values: 0.3, 20, 0, 3
     * and 16.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.3D);
        builder = builder.m_22268_(Attributes.f_22276_, 20.0D);
        builder = builder.m_22268_(Attributes.f_22284_, 0.0D);
        builder = builder.m_22268_(Attributes.f_22281_, 3.0D);
        builder = builder.m_22268_(Attributes.f_22277_, 16.0D);
        return builder;
    }
}
