// Stand-in for Minecraft 1.20.1: an entity model (nothing is drawn).
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
}
