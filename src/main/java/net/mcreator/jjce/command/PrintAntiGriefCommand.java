/*
 * Registers printantigrief, a command with no arguments that calls PrintAGProcedure with the level
 * and the source entity. It is gated by the same m_6761_(2) requires predicate as the place and
 * remove commands.
 */
package net.mcreator.jjce.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.mcreator.jjce.procedures.PrintAGProcedure;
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
public class PrintAntiGriefCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.<CommandSourceStack>register((LiteralArgumentBuilder<CommandSourceStack>) Commands.m_82127_("printantigrief").requires(s -> s.m_6761_(2)).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					double posX = arguments.getSource().m_81371_().m_7096_();
					double posY = arguments.getSource().m_81371_().m_7098_();
					double posZ = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					// Falls back to a Forge fake player for a source with no entity on a
					// ServerLevel, so the procedure gets a non-null entity. On any other level,
					// entity stays null.
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();
					PrintAGProcedure.execute(world, entity);
					// Returns 0 whatever the procedure did, so the result carries no count.
					return 0;
				}));
	}
}
