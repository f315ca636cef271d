// Stand-in for Minecraft 1.20.1: an entity type's base attributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
    final Map<Attribute, Double> base;

    private AttributeSupplier(Map<Attribute, Double> base) { this.base = base; }
    public static Builder m_22244_() { return new Builder(); }

    public static class Builder {
        private final Map<Attribute, Double> base = new HashMap<>();

        public Builder m_22268_(Attribute a, double v) {
            base.put(a, v);
            return this;
        }

        public Builder m_22266_(Attribute a) { return m_22268_(a, a.m_22082_()); }
        public AttributeSupplier m_22265_() { return new AttributeSupplier(new HashMap<>(base)); }
    }
}
