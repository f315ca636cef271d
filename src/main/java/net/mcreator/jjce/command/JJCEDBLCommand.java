/*
 * Registers the JJCEDbl command, which takes one entity selector argument named entities and
 * passes the command context and a source entity to DBLProcedure.execute, which resolves the
 * selector itself. Registration runs through the Forge event bus whenever commands are registered.
 */
package net.mcreator.jjce.command;

import net.mcreator.jjce.procedures.DBLProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class JJCEDBLCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The argument name entities must match the name DBLProcedure uses to read the selector
		// back from the context.
		event.getDispatcher().register(Commands.m_82127_("JJCEDbl").then(Commands.m_82129_("entities", EntityArgument.m_91460_()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			// Fall back to a fake player when the command is run without an entity source
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			// If entity is still null, for example when the level is not a ServerLevel, the
			// procedure returns at once and no one is added.
			DBLProcedure.execute(arguments, entity);
			return 0;
		})));
	}
}
