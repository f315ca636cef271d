// Stand-in for Minecraft 1.20.1: entities (no physics: motion is stored only).
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity {
    private final Level level;
    private final EntityType<?> type;
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yRot, xRot;
    public float f_19859_, f_19860_;
    private Vec3 motion = Vec3.f_82478_;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    private EntityDimensions dimensions;
    private RemovalReason removed;
    private boolean shiftKeyDown;
    private CompoundTag persistentData;
    private Map<ResourceLocation, ICapabilityProvider> caps;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        dimensions = type.m_20680_();
        m_8097_();
    }

    /**
     * Minecraft declares this abstract; here it is empty.
     */
    protected void m_8097_() { }
    public Level m_9236_() { return level; }
    public EntityType<?> m_6095_() { return type; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }
    public UUID m_20148_() { return uuid; }
    public void m_20084_(UUID id) { uuid = id; }
    public String m_20149_() { return uuid.toString(); }
    public Component m_7755_() { return type.m_20676_(); }
    public Component m_5446_() { return m_7755_(); }
    public MinecraftServer m_20194_() { return level.m_7654_(); }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float v) { yRot = v; }
    public void m_146926_(float v) { xRot = v; }
    public void m_5618_(float v) { }
    public void m_5616_(float v) { }
    public Vec2 m_20155_() { return new Vec2(xRot, yRot); }

    /**
     * partialTick is ignored here; Minecraft interpolates from the previous rotation.
     */
    public Vec3 m_20252_(float partialTick) {
        double p = Math.toRadians(xRot), w = Math.toRadians(-yRot);
        return new Vec3(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public Vec3 m_20154_() { return m_20252_(1.0F); }
    public float m_20192_() { return dimensions.f_20378_ * 0.85F; }
    /**
     * partialTick is ignored here; Minecraft interpolates from the previous position.
     */
    public Vec3 m_20299_(float partialTick) { return new Vec3(x, y + m_20192_(), z); }

    public HitResult m_19907_(double distance, float partialTick, boolean fluids) {
        Vec3 eye = m_20299_(partialTick);
        return level.m_45547_(new ClipContext(eye, eye.m_82549_(m_20252_(partialTick).m_82490_(distance)), ClipContext.Block.OUTLINE, fluids ? ClipContext.Fluid.ANY : ClipContext.Fluid.NONE, this));
    }

    public AABB m_20191_() {
        double w = dimensions.f_20377_ / 2;
        return new AABB(x - w, y, z - w, x + w, y + dimensions.f_20378_, z + w);
    }

    public double m_20238_(Vec3 v) { return m_20182_().m_82557_(v); }
    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 v) { motion = v; }

    public void m_6021_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public boolean m_5833_() { return false; }
    public boolean m_6084_() { return removed == null; }
    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean v) { shiftKeyDown = v; }
    public Direction m_6350_() { return Direction.m_122364_(yRot); }
    public boolean m_213877_() { return removed != null; }
    public void m_142687_(RemovalReason reason) { removed = reason; }
    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
    public void m_213846_(Component message) { }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public void m_274367_(float step) { }
    public EntityDimensions m_6972_(Pose pose) { return type.m_20680_(); }
    public void m_6210_() { dimensions = m_6972_(Pose.STANDING); }
    /**
     * Minecraft declares this abstract; here it gives null.
     */
    public Packet<ClientGamePacketListener> m_5654_() { return null; }
    public void m_8119_() { m_6075_(); }
    public void m_6075_() { }
    /**
     * Both are abstract in Minecraft; here they are empty.
     */
    public void m_7380_(CompoundTag tag) { }
    public void m_7378_(CompoundTag tag) { }

    public CompoundTag getPersistentData() {
        if (persistentData == null)
            persistentData = new CompoundTag();
        return persistentData;
    }

    private Map<ResourceLocation, ICapabilityProvider> caps() {
        if (caps == null) {
            AttachCapabilitiesEvent<Entity> e = new AttachCapabilitiesEvent<>(Entity.class, this);
            caps = e.getCapabilities();
            MinecraftForge.EVENT_BUS.post(e);
        }

        return caps;
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider p : caps().values())
            if (p.getCapability(cap, side).isPresent())
                return p.getCapability(cap, side);
        return LazyOptional.empty();
    }

    private static ListTag list(Number... values) {
        ListTag l = new ListTag();
        for (Number v : values)
            l.add(new NumericTag(v));
        return l;
    }

    /**
     * The UUID is saved as a string here, while Minecraft stores an int array; fire, air, fall
     * distance and other vanilla fields are not written.
     */
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128365_("Pos", list(x, y, z));
        tag.m_128365_("Motion", list(motion.f_82479_, motion.f_82480_, motion.f_82481_));
        tag.m_128365_("Rotation", list(yRot, xRot));
        tag.m_128359_("UUID", uuid.toString());
        if (persistentData != null)
            tag.m_128365_("ForgeData", persistentData.m_6426_());
        CompoundTag c = new CompoundTag();
        caps().forEach((id, p) -> {
            if (p instanceof INBTSerializable<?> s)
                c.m_128365_(id.toString(), s.serializeNBT());
        });
        if (!c.m_128431_().isEmpty())
            tag.m_128365_("ForgeCaps", c);
        m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        ListTag p = tag.m_128437_("Pos", 6), m = tag.m_128437_("Motion", 6), r = tag.m_128437_("Rotation", 5);
        m_6021_(p.m_128772_(0), p.m_128772_(1), p.m_128772_(2));
        motion = new Vec3(m.m_128772_(0), m.m_128772_(1), m.m_128772_(2));
        yRot = (float) r.m_128772_(0);
        xRot = (float) r.m_128772_(1);
        // Reads only the string form written by the save method, not Minecraft's int-array UUID.
        if (tag.m_128441_("UUID"))
            uuid = UUID.fromString(tag.m_128461_("UUID"));
        if (tag.m_128441_("ForgeData"))
            persistentData = tag.m_128469_("ForgeData").m_6426_();
        CompoundTag c = tag.m_128469_("ForgeCaps");
        caps().forEach((id, cp) -> {
            if (cp instanceof INBTSerializable<?> s && c.m_128441_(id.toString()))
                ((INBTSerializable<Tag>) s).deserializeNBT(c.m_128423_(id.toString()));
        });
        m_7378_(tag);
    }

    public enum RemovalReason {
        KILLED, DISCARDED
    }
}
