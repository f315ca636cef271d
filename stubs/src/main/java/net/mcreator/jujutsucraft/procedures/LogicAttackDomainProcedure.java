// Stand-in for jujutsucraft: prints its call.
package net.mcreator.jujutsucraft.procedures;

public class LogicAttackDomainProcedure {
    public static void execute(net.minecraft.world.level.LevelAccessor w, net.minecraft.world.entity.Entity e, net.minecraft.world.entity.Entity entityiterator) { System.out.println("[jujutsucraft] LogicAttackDomainProcedure"); }
}
