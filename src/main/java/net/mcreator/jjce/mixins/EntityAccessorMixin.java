package net.mcreator.jjce.mixins;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Accessor Mixin to expose the private `level` field from net.minecraft.world.entity.Entity.
 */
@Mixin(Entity.class)
public interface EntityAccessorMixin {

	/**
	 * Allows external access to the private level field via getLevel().
	 */
	@Accessor("level")
	Level getLevel();
}
