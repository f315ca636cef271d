// Stand-in for Minecraft 1.20.1: nearest-target goal.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    /**
     * All arguments ignored, unlike Minecraft.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) { }
}
