// Stand-in for Minecraft 1.20.1: return-to-village goal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class MoveBackToVillageGoal extends RandomStrollGoal {
    /**
     * checkNoActionTime is ignored, unlike Minecraft.
     */
    public MoveBackToVillageGoal(PathfinderMob mob, double speed, boolean checkNoActionTime) { super(mob, speed); }
}
