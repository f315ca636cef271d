// Stand-in for jujutsucraft: prints its call.
package net.mcreator.jujutsucraft.procedures;

public class CleaveProcedure {
    public static void execute(net.minecraft.world.level.LevelAccessor w, net.minecraft.world.entity.Entity e) { System.out.println("[jujutsucraft] CleaveProcedure"); }
}
