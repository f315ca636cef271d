/*
 * Registers jjceseeadaptions, a command with no arguments and no requires predicate, which calls
 * SeeAdaptionsProcedure with the level and the source entity.
 */
package net.mcreator.jjce.command;

import net.mcreator.jjce.procedures.SeeAdaptionsProcedure;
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
public class JjceseeadaptionsCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("jjceseeadaptions").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double posX = arguments.getSource().m_81371_().m_7096_();
			double posY = arguments.getSource().m_81371_().m_7098_();
			double posZ = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			// A source with no entity gets a Forge fake player when its level is a ServerLevel.
			// Otherwise the procedure receives a null entity.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			SeeAdaptionsProcedure.execute(world, entity);
			// The command reports 0 whatever the procedure did.
			return 0;
		}));
	}
}
