// Stand-in for Minecraft 1.20.1: living entities.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Damage and saved data are much simpler here than in Minecraft.
 */
public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health;
    public float f_20884_, f_20886_;
    public int f_20919_;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        health = m_21233_();
    }

    public static AttributeSupplier.Builder m_21183_() { return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_); }
    public AttributeMap m_21204_() { return attributes; }
    public AttributeInstance m_21051_(Attribute a) { return attributes.m_22146_(a); }
    public float m_21233_() { return (float) m_21051_(Attributes.f_22276_).m_22135_(); }
    public float m_21223_() { return health; }
    public void m_21153_(float v) { health = Math.max(0, Math.min(v, m_21233_())); }
    public boolean m_21224_() { return health <= 0; }
    public boolean m_6084_() { return super.m_6084_() && !m_21224_(); }
    public boolean m_21023_(MobEffect e) { return effects.containsKey(e); }
    public MobEffectInstance m_21124_(MobEffect e) { return effects.get(e); }

    public boolean m_7292_(MobEffectInstance i) {
        MobEffectInstance old = effects.putIfAbsent(i.m_19544_(), i);
        return old == null || old.m_19558_(i);
    }

    public boolean m_21195_(MobEffect e) { return effects.remove(e) != null; }

    public boolean m_21219_() {
        boolean any = !effects.isEmpty();
        effects.clear();
        return any;
    }

    public abstract ItemStack m_6844_(EquipmentSlot slot);
    public abstract void m_8061_(EquipmentSlot slot, ItemStack stack);
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
    public InteractionHand m_7655_() { return usedHand; }
    public void m_6672_(InteractionHand hand) { usedHand = hand; }
    public MobType m_6336_() { return MobType.f_21640_; }
    protected SoundEvent m_7975_(DamageSource source) { return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt")); }
    protected SoundEvent m_5592_() { return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death")); }

    /**
     * Health drops by the full amount here; Minecraft first applies invulnerability time, armour
     * and damage events.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().m_5776_() || m_21224_())
            return false;
        m_21153_(health - amount);
        return true;
    }

    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
        super.m_8119_();
        effects.values().removeIf(i -> !i.m_19552_(this, null));
    }

    public void m_6075_() {
        super.m_6075_();
        if (m_21224_())
            m_6153_();
    }

    protected void m_6153_() {
        if (++f_20919_ >= 20 && !m_9236_().m_5776_() && !m_213877_())
            m_142687_(RemovalReason.KILLED);
    }

    protected void m_21226_() { }

    /**
     * Only health and effects are written here; Minecraft also saves other data such as attributes
     * and death time.
     */
    public void m_7380_(CompoundTag tag) {
        tag.m_128350_("Health", health);
        ListTag l = new ListTag();
        for (MobEffectInstance i : effects.values()) {
            CompoundTag e = new CompoundTag();
            e.m_128359_("forge:id", ForgeRegistries.MOB_EFFECTS.getKey(i.m_19544_()).toString());
            e.m_128405_("Amplifier", i.m_19564_());
            e.m_128405_("Duration", i.m_19557_());
            l.add(e);
        }

        if (!l.isEmpty())
            tag.m_128365_("ActiveEffects", l);
    }

    public void m_7378_(CompoundTag tag) {
        // Health is set directly here, without the clamp of m_21153_; Minecraft loads it through
        // the clamping setter.
        if (tag.m_128441_("Health"))
            health = tag.m_128457_("Health");
        ListTag l = tag.m_128437_("ActiveEffects", 10);
        for (int i = 0; i < l.size(); i++) {
            MobEffect m = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(l.m_128728_(i).m_128461_("forge:id")));
            if (m != null)
                effects.put(m, new MobEffectInstance(m, l.m_128728_(i).m_128451_("Duration"), l.m_128728_(i).m_128451_("Amplifier"), false, true));
        }
    }
}
