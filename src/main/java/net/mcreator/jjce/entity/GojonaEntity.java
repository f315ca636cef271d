/*
 * Defines a hostile mob whose behaviour is largely handed to jujutsucraft procedures. The goals
 * built in m_8099_ consult LogicAttackTargetProcedure and LogicAttackTargetStartProcedure, and the
 * tick hook m_6075_ runs AISukunaProcedure and AIGojoSchoolDaysProcedure with the mob's current
 * position. A synced texture string defaults to "gojona", is saved under the "Texture" tag and
 * restored from it on load. Spawn setup tags the mob through SetTagCursedSpritCurseUsersProcedure,
 * and one damage type is refused outright. JjceModEntities calls init and createAttributes for
 * this type during mod setup.
 */
package net.mcreator.jjce.entity;

import javax.annotation.Nullable;

import net.mcreator.jjce.init.JjceModEntities;
import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.procedures.AIGojoSchoolDaysProcedure;
import net.mcreator.jujutsucraft.procedures.AISukunaProcedure;
import net.mcreator.jujutsucraft.procedures.LogicAttackTargetProcedure;
import net.mcreator.jujutsucraft.procedures.LogicAttackTargetStartProcedure;
import net.mcreator.jujutsucraft.procedures.SetTagCursedSpritCurseUsersProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class GojonaEntity extends Monster {
    /**
     * Synced boolean key that m_8097_ registers with the default false; like TEXTURE, it must be
     * defined there before any get or set goes through f_19804_.
     */
    public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(GojonaEntity.class,
            EntityDataSerializers.f_135035_);
    /**
     * Synced string key holding the texture name; unlike SHOOT, m_7380_ saves it to NBT and
     * m_7378_ loads it back.
     */
    public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(GojonaEntity.class,
            EntityDataSerializers.f_135030_);

    /**
     * Client factory registered through setCustomClientFactory in JjceModEntities; it never reads
     * the packet and builds the entity from the registered GOJONA type and the world alone.
     */
    public GojonaEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(JjceModEntities.GOJONA.get(), world);
    }

    /**
     * Constructor used by the entity type builder; each new instance gets fresh chest, leggings
     * and boots stacks from JujutsucraftModItems, and the head and hand slots are left untouched.
     */
    public GojonaEntity(EntityType<GojonaEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 500;
        this.m_21557_(false);
        this.m_274367_(0.6F);
        this.m_8061_(EquipmentSlot.CHEST, new ItemStack(JujutsucraftModItems.UNIFORM_ITADORI_CHESTPLATE.get()));
        this.m_8061_(EquipmentSlot.LEGS, new ItemStack(JujutsucraftModItems.UNIFORM_ITADORI_LEGGINGS.get()));
        this.m_8061_(EquipmentSlot.FEET, new ItemStack(JujutsucraftModItems.UNIFORM_NORMAL_BOOTS.get()));
    }

    /**
     * Registers both synced keys after the inherited entries; TEXTURE stays "gojona" until
     * setTexture or a loaded "Texture" tag replaces it.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(SHOOT, false);
        this.f_19804_.m_135372_(TEXTURE, "gojona");
    }

    /**
     * Writes through f_19804_ rather than a plain field, so the value is synced; m_7378_ calls
     * this when loading.
     */
    public void setTexture(String texture) {
        this.f_19804_.m_135381_(TEXTURE, texture);
    }

    public String getTexture() {
        return this.f_19804_.m_135370_(TEXTURE);
    }

    /**
     * Uses Forge's spawning packet, so the client builds this mob with the
     * PlayMessages.SpawnEntity constructor above.
     */
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Fills both goal selectors, and within each one a lower number wins: melee at 1 outranks
     * strolling at 6, and retaliation at 2 outranks the Monster, LivingEntity and Player searches
     * at 3, 4 and 5.
     */
    protected void m_8099_() {
        super.m_8099_();
        // Melee chase at speed 1.2; the true flag keeps the mob following a target it cannot see.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, true) {
            protected double m_6639_(LivingEntity entity) {
                return 0.0D;
            }

            // The goal runs only when both the inherited check and LogicAttackTargetProcedure
            // return true; because of the short-circuit &&, the procedure is called only after the
            // inherited check passes.
            public boolean m_8036_() {
                double x = GojonaEntity.this.m_20185_();
                double y = GojonaEntity.this.m_20186_();
                double z = GojonaEntity.this.m_20189_();
                Entity entity = GojonaEntity.this;
                Level world = GojonaEntity.this.m_9236_();
                return (super.m_8036_() && LogicAttackTargetProcedure.execute(entity));
            }
        });
        // Retaliates against whatever hurt the mob; the empty class array exempts no attacker
        // type.
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, new Class[0]));
        // Both overrides require the inherited test and LogicAttackTargetStartProcedure(world,
        // entity) to pass, so the procedure can block this search from starting and can also end
        // it early. The two false flags turn off the parent goal's sight and reach requirements.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Monster.class, false, false) {
            public boolean m_8036_() {
                double x = GojonaEntity.this.m_20185_();
                double y = GojonaEntity.this.m_20186_();
                double z = GojonaEntity.this.m_20189_();
                Entity entity = GojonaEntity.this;
                Level world = GojonaEntity.this.m_9236_();
                return (super.m_8036_() && LogicAttackTargetStartProcedure.execute(world, entity));
            }

            public boolean m_8045_() {
                double x = GojonaEntity.this.m_20185_();
                double y = GojonaEntity.this.m_20186_();
                double z = GojonaEntity.this.m_20189_();
                Entity entity = GojonaEntity.this;
                Level world = GojonaEntity.this.m_9236_();
                return (super.m_8045_() && LogicAttackTargetStartProcedure.execute(world, entity));
            }
        });
        // Same procedure gate as the Monster search. LivingEntity also covers monsters and
        // players, so this goal is a broader fallback behind priority 3 rather than a separate
        // category.
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, LivingEntity.class, false, false) {
            public boolean m_8036_() {
                double x = GojonaEntity.this.m_20185_();
                double y = GojonaEntity.this.m_20186_();
                double z = GojonaEntity.this.m_20189_();
                Entity entity = GojonaEntity.this;
                Level world = GojonaEntity.this.m_9236_();
                return (super.m_8036_() && LogicAttackTargetStartProcedure.execute(world, entity));
            }

            public boolean m_8045_() {
                double x = GojonaEntity.this.m_20185_();
                double y = GojonaEntity.this.m_20186_();
                double z = GojonaEntity.this.m_20189_();
                Entity entity = GojonaEntity.this;
                Level world = GojonaEntity.this.m_9236_();
                return (super.m_8045_() && LogicAttackTargetStartProcedure.execute(world, entity));
            }
        });
        // Player-only search with the same gate; it ranks below the LivingEntity search at 4,
        // which already matches players.
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Player.class, false, false) {
            public boolean m_8036_() {
                double x = GojonaEntity.this.m_20185_();
                double y = GojonaEntity.this.m_20186_();
                double z = GojonaEntity.this.m_20189_();
                Entity entity = GojonaEntity.this;
                Level world = GojonaEntity.this.m_9236_();
                return (super.m_8036_() && LogicAttackTargetStartProcedure.execute(world, entity));
            }

            public boolean m_8045_() {
                double x = GojonaEntity.this.m_20185_();
                double y = GojonaEntity.this.m_20186_();
                double z = GojonaEntity.this.m_20189_();
                Entity entity = GojonaEntity.this;
                Level world = GojonaEntity.this.m_9236_();
                return (super.m_8045_() && LogicAttackTargetStartProcedure.execute(world, entity));
            }
        });
        this.f_21345_.m_25352_(6, new RandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(8, new FloatGoal(this));
        this.f_21345_.m_25352_(9, new MoveBackToVillageGoal(this, 0.6D, false));
        // The two OpenDoorGoal entries at 10 and 11 differ only in their boolean, which decides
        // whether the door is closed again after passing.
        this.f_21345_.m_25352_(10, new OpenDoorGoal(this, true));
        this.f_21345_.m_25352_(11, new OpenDoorGoal(this, false));
    }

    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    public SoundEvent m_7975_(DamageSource ds) {
        // Looks the sound up in the Forge registry on every call; the id has no namespace, so it
        // resolves under minecraft.
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
    }

    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
    }

    /**
     * Damage of type DamageTypes.f_268631_ returns false before super runs, so the inherited
     * handling never sees it; every other source goes through unchanged.
     */
    public boolean m_6469_(DamageSource damagesource, float amount) {
        if (damagesource.m_276093_(DamageTypes.f_268631_))
            return false;
        return super.m_6469_(damagesource, amount);
    }

    /**
     * Runs the inherited spawn setup first, then SetTagCursedSpritCurseUsersProcedure on this mob,
     * and returns super's result unchanged.
     */
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
        SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
        SetTagCursedSpritCurseUsersProcedure.execute(world, this);
        return retval;
    }

    /**
     * Adds the synced texture under "Texture" next to the inherited data; m_7378_ reads the same
     * key back.
     */
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128359_("Texture", getTexture());
    }

    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // The key check lets data without "Texture" keep the "gojona" default instead of
        // overwriting it.
        if (compound.m_128441_("Texture"))
            setTexture(compound.m_128461_("Texture"));
    }

    /**
     * After the inherited update, each call runs AISukunaProcedure and then
     * AIGojoSchoolDaysProcedure with the current world and coordinates, so the second sees any
     * change the first made, and then calls m_6210_.
     */
    public void m_6075_() {
        super.m_6075_();
        AISukunaProcedure.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_(), this);
        AIGojoSchoolDaysProcedure.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_(), this);
        m_6210_();
    }

    /**
     * Multiplies the inherited size for the pose by 1.0F, so the dimensions stay exactly as the
     * superclass gives them.
     */
    public EntityDimensions m_6972_(Pose pose) {
        return super.m_6972_(pose).m_20388_(1.0F);
    }

    /**
     * Called from JjceModEntities inside enqueueWork. It registers ground placement on
     * MOTION_BLOCKING_NO_LEAVES with a predicate that returns false for every position, so
     * placement checks that use it never accept a spot.
     */
    public static void init() {
        SpawnPlacements.m_21754_((EntityType)JjceModEntities.GOJONA.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
                int x = pos.m_123341_();
                int y = pos.m_123342_();
                int z = pos.m_123343_();
                return false;
            });
    }

    /**
     * Starts from Mob's base set and overrides seven attributes; JjceModEntities builds the result
     * with m_22265_ and registers it for GOJONA in EntityAttributeCreationEvent.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.3D);
        builder = builder.m_22268_(Attributes.f_22276_, 1500.0D);
        builder = builder.m_22268_(Attributes.f_22284_, 60.0D);
        builder = builder.m_22268_(Attributes.f_22281_, 15.0D);
        builder = builder.m_22268_(Attributes.f_22277_, 24.0D);
        builder = builder.m_22268_(Attributes.f_22278_, 0.5D);
        builder = builder.m_22268_(Attributes.f_22282_, 0.5D);
        return builder;
    }

    /**
     * Counts up f_20919_ on each call. The equality test fires only on the call where the count
     * reaches 20, and that call removes the entity with reason KILLED and then calls m_21226_.
     */
    protected void m_6153_() {
        this.f_20919_++;
        if (this.f_20919_ == 20) {
            m_142687_(Entity.RemovalReason.KILLED);
            m_21226_();
        }
    }
}
