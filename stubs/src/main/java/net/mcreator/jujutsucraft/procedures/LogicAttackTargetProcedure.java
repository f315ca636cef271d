// Stand-in for jujutsucraft: prints its call.
package net.mcreator.jujutsucraft.procedures;

public class LogicAttackTargetProcedure {
    public static boolean execute(net.minecraft.world.entity.Entity e) { System.out.println("[jujutsucraft] LogicAttackTargetProcedure"); return false; }
}
