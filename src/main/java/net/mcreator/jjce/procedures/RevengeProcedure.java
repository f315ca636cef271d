/*
 * When an entity with a fixed name earns the grade-4 sorcerer advancement, this runs four server
 * give commands that hand it copied cursed technique items, each tagged with a different skill
 * number. The event handler and the public execute both lead into the private execute; the public
 * one passes no event.
 */
package net.mcreator.jjce.procedures;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RevengeProcedure {

	@SubscribeEvent
	public static void onAdvancement(AdvancementEvent.AdvancementEarnEvent event) {

		// The earning player supplies both the world and the entity.
		execute(event, event.getEntity().m_9236_(), event.getAdvancement(), event.getEntity());

	}

	public static void execute(LevelAccessor world, Advancement advancement, Entity entity) {

		execute(null, world, advancement, entity);

	}

	private static void execute(@Nullable Event event, LevelAccessor world, Advancement advancement, Entity entity) {

		if (advancement == null || entity == null)

			return;

		// The advancement match looks up sorcerer_grade_4 in the server's advancement list and
		// compares it with the one just earned; with no server, nothing runs.
		if ((entity.m_7755_().getString().equals("Dev")) && world instanceof Level _lvl && (_lvl.m_7654_() != null && _lvl.m_7654_().m_129889_()

				.m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_4")).equals(advancement))) {

			{

				Entity _ent = entity;

				// Commands are sent only on the server side and only when a server exists. The
				// source sits at the player's position and rotation with permission level 4, so @s
				// resolves to the player.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)

					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
							_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),

							("give @s jujutsucraft:copied_cursed_technique{skill:215}"));

			}

			{

				// Each later block repeats the same command with another skill number, so one earn
				// gives four items in this order.
				Entity _ent = entity;

				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)

					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
							_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),

							("give @s jujutsucraft:copied_cursed_technique{skill:205}"));

			}

			{

				Entity _ent = entity;

				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)

					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
							_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),

							("give @s jujutsucraft:copied_cursed_technique{skill:105}"));

			}

			{

				Entity _ent = entity;

				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)

					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
							_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),

							("give @s jujutsucraft:copied_cursed_technique{skill:910}"));

			}

		}

	}

}
