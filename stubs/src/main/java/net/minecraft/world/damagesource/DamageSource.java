// Stand-in for Minecraft 1.20.1: a source of damage (its type).
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Holder<DamageType> type;

    public DamageSource(Holder<DamageType> type, Entity entity) { this.type = type; }
    public boolean m_276093_(ResourceKey<DamageType> key) { return type.m_203565_(key); }
}
