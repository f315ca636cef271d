/*
 * Adds each entity matched by the entities selector to the team named after the source entity, and
 * sends a player source a chat line for each one. A CommandSyntaxException from resolving the
 * selector ends the loop and is only printed.
 */
package net.mcreator.jjce.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.PlayerTeam;

public class DBLProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "entities")) {
				Entity _entityTeam = entityiterator;
				// Each source entity owns a team named "BlackList" followed by its display name
				PlayerTeam _pt = _entityTeam.m_9236_().m_6188_().m_83489_("BlackList" + entity.m_5446_().getString());
				// The else pairs with the instanceof test, so neither branch runs when no team
				// exists; players join under their profile name, other entities under their own
				// identifier string.
				if (_pt != null) if (_entityTeam instanceof Player _player) {
					_entityTeam.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), _pt);
				} else {
					_entityTeam.m_9236_().m_6188_().m_6546_(_entityTeam.m_20149_(), _pt);
				}
				// For source Alex and target Steve the line reads Steve Added Into BlackListAlex.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(
							entityiterator.m_5446_().getString() + " Added Into BlackList" + entity.m_5446_().getString()), false);
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
