// Stand-in for Minecraft 1.20.1: a mob's goals.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final List<Goal> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) { goals.add(goal); }
}
