// Stand-in for jujutsucraft: prints its call.
package net.mcreator.jujutsucraft.procedures;

public class AIHanamiProcedure {
    public static void execute(net.minecraft.world.level.LevelAccessor w, double x, double y, double z, net.minecraft.world.entity.Entity e) { System.out.println("[jujutsucraft] AIHanamiProcedure"); }
}
