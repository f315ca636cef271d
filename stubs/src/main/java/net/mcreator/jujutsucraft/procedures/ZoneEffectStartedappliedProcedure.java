// Stand-in for jujutsucraft: prints its call.
package net.mcreator.jujutsucraft.procedures;

public class ZoneEffectStartedappliedProcedure {
    public static void execute(net.minecraft.world.entity.Entity e) { System.out.println("[jujutsucraft] ZoneEffectStartedappliedProcedure"); }
}
