/*
 * Maps a selected technique slot to a Kirara technique entry and returns whether
 * TechniqueProcedure accepted it. Only server players get a lookup; any other player returns
 * false. Slot 5 passes "Remove Marks" with 0 and two true flags, slots 6 to 10 pass the five mark
 * names with 150 and two false flags, and every other slot is handed to
 * TechniqueProcedure.switchDefault.
 */
package net.mcreator.jjce.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class KiraraMovesProcedure {

	public static boolean execute(LevelAccessor world, Player player, int selected) {
		boolean found = false;
		if (player instanceof ServerPlayer) {

			/* Set - Techniques */
			switch (selected) {
			
				case 5:
					//Remove Marks
					found = TechniqueProcedure.setInfo(player, selected, "Remove Marks", 0, true, true);
					break;
					
				case 6:
					found = TechniqueProcedure.setInfo(player,selected,"Acrux",150,false,false);
					break;	
					
				case 7:
					found = TechniqueProcedure.setInfo(player,selected,"Mimosa",150,false,false);
					break;	
					
				case 8:
					found = TechniqueProcedure.setInfo(player,selected,"Gacrux",150,false,false);
					break;	
					
				case 9:
					found = TechniqueProcedure.setInfo(player,selected,"Imai",150,false,false);
					break;	
					
				case 10:
					found = TechniqueProcedure.setInfo(player,selected,"Epsilon Crucis",150,false,false);
					break;	
					
				default:
					found = TechniqueProcedure.switchDefault(player, selected);
					break;
			}
		}
		return found;
	}
}
