/*
 * Registers placeantigrief, which takes a block position argument named pos and passes the level,
 * the whole context and the source entity to AntiGriefBlockAddedProcedure. It uses the same
 * m_6761_(2) requires predicate as removeantigrief and printantigrief.
 */
package net.mcreator.jjce.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.mcreator.jjce.procedures.AntiGriefBlockAddedProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlaceAntiGriefCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The executes callback is attached to the pos node, so the command runs only once pos
		// parses as a BlockPosArgument value. The position is not read here; it stays in the
		// context that is passed on.
		event.getDispatcher().<CommandSourceStack>register((LiteralArgumentBuilder<CommandSourceStack>) Commands.m_82127_("placeantigrief").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("pos", BlockPosArgument.m_118239_()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double posX = arguments.getSource().m_81371_().m_7096_();
			double posY = arguments.getSource().m_81371_().m_7098_();
			double posZ = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			// With no source entity on a server level, a Forge fake player is used, so the
			// procedure receives a non-null entity.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			AntiGriefBlockAddedProcedure.execute(world, arguments, entity);
			// Returns 0 whatever the procedure did.
			return 0;
		})));
	}
}
