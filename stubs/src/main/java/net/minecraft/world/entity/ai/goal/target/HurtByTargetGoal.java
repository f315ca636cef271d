// Stand-in for Minecraft 1.20.1: retaliation goal.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
    /**
     * Ignores its arguments, unlike Minecraft.
     */
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) { }
}
