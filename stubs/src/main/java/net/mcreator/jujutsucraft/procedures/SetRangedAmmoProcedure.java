// Stand-in for jujutsucraft: prints its call.
package net.mcreator.jujutsucraft.procedures;

public class SetRangedAmmoProcedure {
    public static void execute(net.minecraft.world.entity.Entity e, net.minecraft.world.entity.Entity spawned) { System.out.println("[jujutsucraft] SetRangedAmmoProcedure"); }
}
