/*
 * Sends a player one chat line for each readable AntiGrief map-variable entry, in the form "Anti
 * Grief (index) At x y z". An entry is read either as a list of at least three numbers or as a
 * bracketed, comma-separated string.
 */
package net.mcreator.jjce.procedures;

import java.util.List;

import net.mcreator.jjce.network.JjceModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class PrintAGProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (!(entity instanceof Player))
			return;

		// listcount is the entry's position in AntiGrief, so skipped entries leave gaps in the
		// numbering shown.
		for (int listcount = 0; listcount < (int) JjceModVariables.MapVariables.get(world).AntiGrief.size(); listcount++) {
			Object entry = JjceModVariables.MapVariables.get(world).AntiGrief.get(listcount);
			int posX = 0, posY = 0, posZ = 0;
			boolean isValid = false;

			if (entry instanceof List) {
				List<?> list = (List<?>) entry;
				if (list.size() >= 3) {
					posX = ((Number) list.get(0)).intValue();
					posY = ((Number) list.get(1)).intValue();
					posZ = ((Number) list.get(2)).intValue();
					isValid = true;
				}
			} else if (entry instanceof String) {
				try {
					// Brackets and whitespace are stripped before splitting: "[1.5, 64, -3]"
					// becomes "1.5,64,-3".
					String str = ((String) entry).replaceAll("[\\[\\]\\s]", "");
					String[] parts = str.split(",");
					if (parts.length >= 3) {
						// Casting truncates toward zero, so 1.5 gives 1 and -3.7 gives -3.
						posX = (int) Double.parseDouble(parts[0]);
						posY = (int) Double.parseDouble(parts[1]);
						posZ = (int) Double.parseDouble(parts[2]);
						isValid = true;
					}
				} catch (Exception ignored) {
				}
			}

			// Short lists and strings that fail to parse leave isValid false and print nothing.
			if (isValid) {
				entity.m_213846_(
						Component.m_237113_("Anti Grief (" + listcount + ") At " + posX + " " + posY + " " + posZ));
			}
		}
	}
}
