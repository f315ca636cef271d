/*
 * Prints the adaptation scores stored on a worn wheel or body helmet to the player's chat, or a
 * warning if neither is worn. Tag slots DATA1, DATA2 and so on each name another tag key. That key
 * holds the score and also encodes a move id, which GetMoveNameProcedure turns into a label shown
 * beside a ten-cell bar and the score out of 1000.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class SeeAdaptionsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !entity.m_9236_().m_5776_()) {
			ItemStack helmet = _player.m_6844_(EquipmentSlot.HEAD);
			boolean isWheel = helmet.m_41720_() == JujutsucraftModItems.MAHORAGA_WHEEL_HELMET.get();
			boolean isBody = helmet.m_41720_() == JujutsucraftModItems.MAHORAGA_BODY_HELMET.get();

			if (!isWheel && !isBody) {
				_player.m_5661_(Component.m_237113_("§cWear A Wheel."), false);
				return;
			}

			_player.m_5661_(Component.m_237113_("§l§6Adaptations:"), false);

			boolean foundAny = false;
			double num = 1;

			// Slots are read in order, up to 800 of them. The first empty slot name ends the list,
			// so a gap hides every later slot.
			for (int i = 0; i < 800; i++) {
				String key = helmet.m_41784_().m_128461_("DATA" + Math.round(num));

				if (key.equals("")) {
					System.out.println("[SeeAdaptionsProcedure] empty key, breaking loop");
					break;
				}

				double value = helmet.m_41784_().m_128459_(key);

				// Scores of zero or below are skipped without output but still advance num.
				if (value > 0) {
					String moveName = "";
					double moveId = 0;
					try {
						// Handle both skill and domain key formats
						if (key.startsWith("domain")) {
							double domainNum = Double.parseDouble(key.replace("domain", "").trim());
							// Convert domain stat ID to valid defId
							// domain1 -> 120, domain2 -> 220, etc
							moveId = domainNum * 100 + 20;
						} else {
							// Any key not starting with domain has skill removed and the rest
							// parsed, so skill7 gives move id 7; a key that won't parse jumps to
							// the catch and is skipped.
							moveId = Double.parseDouble(key.replace("skill", "").trim());
						}
					} catch (Exception e) {
						num = num + 1;
						continue;
					}

					moveName = GetMoveNameProcedure.execute(moveId);
					String bar = buildBar(value);
					_player.m_5661_(
							Component.m_237113_("§f" + moveName + " " + bar + Math.round(value) + "/1000"),
							false);
					foundAny = true;
				}
				num = num + 1;
			}

			if (!foundAny) {
				_player.m_5661_(Component.m_237113_("§7No adaptations yet."), false);
			}
		}
	}

	private static String buildBar(double value) {
		// Each full 100 points fills one cell, truncating, so 350 fills 3. Scores of 1000 or more
		// fill all 10, because the loop never goes past ten cells.
		int filled = (int) (value / 100);
		StringBuilder bar = new StringBuilder("§a[");
		for (int i = 0; i < 10; i++) {
			if (i < filled)
				bar.append("§a█");
			else
				bar.append("§8░");
		}
		bar.append("§a] §f");
		return bar.toString();
	}
}
