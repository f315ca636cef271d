// Stand-in for jujutsucraft: prints its call.
package net.mcreator.jujutsucraft.procedures;

public class LogicAttackTargetStartProcedure {
    public static boolean execute(net.minecraft.world.level.LevelAccessor w, net.minecraft.world.entity.Entity e) { System.out.println("[jujutsucraft] LogicAttackTargetStartProcedure"); return false; }
}
