// Stand-in for Minecraft 1.20.1: an entity's width and height.
package net.minecraft.world.entity;

public class EntityDimensions {
    public final float f_20377_, f_20378_;

    public EntityDimensions(float width, float height) { f_20377_ = width; f_20378_ = height; }

    public EntityDimensions m_20388_(float f) { return f == 1.0F ? this : new EntityDimensions(f_20377_ * f, f_20378_ * f); }
}
