// Stand-in for Minecraft 1.20.1: an entity's attribute value.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private final Attribute attribute;
    private double base;

    public AttributeInstance(Attribute attribute, double base) {
        this.attribute = attribute;
        m_22100_(base);
    }

    public void m_22100_(double v) { base = attribute.m_6740_(v); }
    public double m_22115_() { return base; }
    /**
     * Returns the base value; Minecraft also applies modifiers.
     */
    public double m_22135_() { return base; }
}
