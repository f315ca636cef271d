// Stand-in for Minecraft 1.20.1: an entity's attributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> instances = new HashMap<>();

    public AttributeMap(AttributeSupplier supplier) { supplier.base.forEach((a, v) -> instances.put(a, new AttributeInstance(a, v))); }
    public boolean m_22171_(Attribute a) { return instances.containsKey(a); }
    public AttributeInstance m_22146_(Attribute a) { return instances.get(a); }
}
