// Stand-in for Minecraft 1.20.1: reasons for a spawn.
package net.minecraft.world.entity;

public enum MobSpawnType {
    COMMAND, MOB_SUMMONED, SPAWN_EGG
}
