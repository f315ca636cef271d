package net.mcreator.jjce.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.jjce.network.JjceModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Handles a command that removes an anti-grief position. It reads the "pos" block argument, scans
 * the world's AntiGrief list using the same list-or-string parsing as the add command, and removes
 * the first entry with matching coordinates. It then syncs the map data and tells the sender
 * whether anything was removed. A parse failure of the argument prints the stack trace and ends
 * with no change and no message.
 */
public class AntiGriefBlockDestroyedProcedure {
   public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
      int _CmdArgGetErrorCheck_var = 0;
      BlockPos pos = new BlockPos(0, 0, 0);

      try {
         pos = BlockPosArgument.m_118242_(arguments, "pos");
      } catch (CommandSyntaxException e) {
         _CmdArgGetErrorCheck_var = 1;
         e.printStackTrace();
      }

      if (_CmdArgGetErrorCheck_var != 1) {
         int cx = pos.m_123341_();
         int cy = pos.m_123342_();
         int cz = pos.m_123343_();
         ArrayList antiGrief = JjceModVariables.MapVariables.get(world).AntiGrief;
         boolean removed = false;

         for (int i = 0; i < antiGrief.size(); i++) {
            Object item = antiGrief.get(i);
            int posX = 0;
            int posY = 0;
            int posZ = 0;
            boolean validEntry = false;
            // entries are either a coordinate list or its string form, e.g. "[x, y, z]"
            if (item instanceof List posList && posList.size() >= 3) {
               posX = ((Number)posList.get(0)).intValue();
               posY = ((Number)posList.get(1)).intValue();
               posZ = ((Number)posList.get(2)).intValue();
               validEntry = true;
            } else if (item instanceof String posStr) {
               try {
                  // For example, "[5, 70, 12]" becomes "5,70,12". A non-numeric part throws, the
                  // catch marks the entry invalid, and the scan moves on.
                  String cleaned = posStr.replaceAll("[\\[\\]\\s]", "");
                  String[] parts = cleaned.split(",");
                  if (parts.length >= 3) {
                     posX = (int)Double.parseDouble(parts[0]);
                     posY = (int)Double.parseDouble(parts[1]);
                     posZ = (int)Double.parseDouble(parts[2]);
                     validEntry = true;
                  }
               } catch (Exception e) {
                  validEntry = false;
               }
            }

            if (validEntry && posX == cx && posY == cy && posZ == cz) {
               // Removal is by index, and the break stops the scan straight away, so only the
               // first match goes. Another entry at the same coordinates, such as one list and one
               // string copy, stays in the list.
               antiGrief.remove(i);
               removed = true;
               break;
            }
         }

         // The sync runs even when nothing was removed, so a call that finds no match still pushes
         // the unchanged list.
         JjceModVariables.MapVariables.get(world).syncData(world);
         if (entity != null) {
            if (removed) {
               entity.m_213846_(Component.m_237113_("Anti Grief Removed At " + cx + " " + cy + " " + cz));
            } else {
               entity.m_213846_(Component.m_237113_("No Anti Grief At " + cx + " " + cy + " " + cz + " To Be Removed"));
            }
         }
      }
   }
}
