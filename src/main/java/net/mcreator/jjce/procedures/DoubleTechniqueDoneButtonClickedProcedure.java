/*
 * Applies the Double Technique screen's entry. When the JJCE_DOUBLE_TECHNIQUE game rule is on, the
 * trimmed Technique_ID text is parsed as a double, stored as SecondCT in the player's variables
 * and synced. m_6915_ is then called on the player either way.
 */
package net.mcreator.jjce.procedures;

import java.util.HashMap;

import net.mcreator.jjce.init.JjceModGameRules;
import net.mcreator.jjce.network.JjceModVariables;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class DoubleTechniqueDoneButtonClickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null)
			return;
		if (world.m_6106_().m_5470_().m_46207_(JjceModGameRules.JJCE_DOUBLE_TECHNIQUE) && guistate.get("text:Technique_ID") instanceof EditBox _box) {
			try {
				// Text such as " 12 " parses to 12.0; text that cannot be parsed throws, the catch
				// ignores it, and SecondCT keeps its old value.
				double _setval = Double.parseDouble(_box.m_94155_().trim());
				entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SecondCT = _setval;
					capability.syncPlayerVariables(entity);
				});
			} catch (NumberFormatException e) {
			}
		}
		// Reached even when the rule is off or the text was bad.
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
