/*
 * Registers turnintofinger, a command with no arguments and no requires predicate, which runs
 * TurnIntoFingerProcedure on the command's entity. If the source has no entity and the level is a
 * server level, a Forge fake player is passed in its place.
 */
package net.mcreator.jjce.command;

import net.mcreator.jjce.procedures.TurnIntoFingerProcedure;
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
public class JjceFingerCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("turnintofinger").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double posX = arguments.getSource().m_81371_().m_7096_();
			double posY = arguments.getSource().m_81371_().m_7098_();
			double posZ = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			// On a level that is not a ServerLevel, a source with no entity leaves entity null,
			// and null is passed to the procedure.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			TurnIntoFingerProcedure.execute(entity);
			return 0;
		}));
	}
}
