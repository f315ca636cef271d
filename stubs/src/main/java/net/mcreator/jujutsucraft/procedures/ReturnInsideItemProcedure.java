// Stand-in for jujutsucraft: prints its call.
package net.mcreator.jujutsucraft.procedures;

public class ReturnInsideItemProcedure {
    public static net.minecraft.world.item.ItemStack execute(net.minecraft.world.entity.Entity e) { System.out.println("[jujutsucraft] ReturnInsideItemProcedure"); return net.minecraft.world.item.ItemStack.f_41583_; }
}
