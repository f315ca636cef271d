/*
 * Registers a command that takes a double argument named Chance and passes the command context and
 * the level to CommandSetProcedure. Forge calls registerCommand when commands are registered,
 * because the class is an event-bus subscriber with a static handler.
 */
package net.mcreator.jjce.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.mcreator.jjce.procedures.CommandSetProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class JJCEYujiDismantleCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The executes callback is attached to the Chance node, so the command runs only when that
		// argument is given. The requires predicate calls m_6761_ with 3 on the source.
		event.getDispatcher().<CommandSourceStack>register((LiteralArgumentBuilder<CommandSourceStack>) Commands.m_82127_("jjceyujidismantle").requires(s -> s.m_6761_(3)).then(Commands.m_82129_("Chance", DoubleArgumentType.doubleArg()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double posX = arguments.getSource().m_81371_().m_7096_();
			double posY = arguments.getSource().m_81371_().m_7098_();
			double posZ = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			// Only the level and the whole context are passed, not a parsed Chance value. The
			// entity resolved above does not reach this call.
			CommandSetProcedure.execute(world, arguments);
			// Returns 0 whatever the procedure did.
			return 0;
		})));
	}
}
