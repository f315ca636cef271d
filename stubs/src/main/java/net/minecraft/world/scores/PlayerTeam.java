// Stand-in for Minecraft 1.20.1: a scoreboard team.
package net.minecraft.world.scores;

public class PlayerTeam {
    private final String name;

    PlayerTeam(String name) { this.name = name; }
    public String m_5758_() { return name; }
}
