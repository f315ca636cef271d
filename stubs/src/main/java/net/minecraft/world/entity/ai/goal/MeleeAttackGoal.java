// Stand-in for Minecraft 1.20.1: melee goal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class MeleeAttackGoal extends Goal {
    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followEvenIfNotSeen) { }
    /**
     * Fixed at zero here; Minecraft derives reach from the mob's width.
     */
    protected double m_6639_(LivingEntity target) { return 0; }
}
