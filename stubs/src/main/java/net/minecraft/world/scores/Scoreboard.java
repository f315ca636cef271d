// Stand-in for Minecraft 1.20.1: the scoreboard (teams).
package net.minecraft.world.scores;

import java.util.*;

public class Scoreboard {
    private final Map<String, PlayerTeam> teams = new HashMap<>(), teamOf = new HashMap<>();

    public PlayerTeam m_83489_(String name) { return teams.get(name); }
    public PlayerTeam m_83500_(String member) { return teamOf.get(member); }

    public boolean m_6546_(String member, PlayerTeam team) {
        teamOf.put(member, team);
        return true;
    }

    /**
     * Returns the existing team for a taken name here, while Minecraft throws.
     */
    public PlayerTeam m_83492_(String name) { return teams.computeIfAbsent(name, PlayerTeam::new); }
}
