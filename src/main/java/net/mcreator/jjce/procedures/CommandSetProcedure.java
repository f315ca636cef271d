/*
 * Copies the command's "Chance" double argument into YujiDismantleChance on the world's map
 * variables, then calls syncData. The value is written first, so the sync carries the new chance.
 */
package net.mcreator.jjce.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.jjce.network.JjceModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class CommandSetProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		// Set Variable
		(JjceModVariables.MapVariables.get(world)).YujiDismantleChance = DoubleArgumentType.getDouble(arguments, "Chance");
		(JjceModVariables.MapVariables.get(world)).syncData(world);
	}
}
