/*
 * Each thread reads back only the LevelAccessor it stored in WORLD, and the private constructor
 * blocks instances.
 */
package net.mcreator.jjce.procedures;

import net.minecraft.world.level.LevelAccessor;

/**
 * ThreadLocal holder for a LevelAccessor.
 */
public final class JJCEContextProcedure {
	private JJCEContextProcedure() {
	}

	public static final ThreadLocal<LevelAccessor> WORLD = new ThreadLocal<>();
}
