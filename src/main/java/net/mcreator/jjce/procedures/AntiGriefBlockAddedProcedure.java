/*
 * Handles a command that registers an anti-grief position. It reads the "pos" block argument,
 * scans the world's AntiGrief list for an entry with the same coordinates, and either reports the
 * duplicate or appends a new [x, y, z] entry, syncs, and confirms to the sender. Existing entries
 * are read as either numeric lists or their string form.
 */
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

public class AntiGriefBlockAddedProcedure {
   public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
      int _CmdArgGetErrorCheck_var = 0;
      BlockPos pos = new BlockPos(0, 0, 0);

      try {
         // If the argument cannot be parsed, the flag is set and the stack trace printed, and the
         // method then ends with no change and no message.
         pos = BlockPosArgument.m_118242_(arguments, "pos");
      } catch (CommandSyntaxException e) {
         _CmdArgGetErrorCheck_var = 1;
         e.printStackTrace();
      }

      if (_CmdArgGetErrorCheck_var != 1) {
         int cx = pos.m_123341_();
         int cy = pos.m_123342_();
         int cz = pos.m_123343_();
         // This is the list object held by the map variables, so the later add changes the world
         // data directly, and syncData is what sends that change out.
         ArrayList antiGrief = JjceModVariables.MapVariables.get(world).AntiGrief;

         for (int i = 0; i < antiGrief.size(); i++) {
            Object item = antiGrief.get(i);
            int posX = 0;
            int posY = 0;
            int posZ = 0;
            boolean validEntry = false;
            // entries are either a coordinate list or its string form, e.g. "[x, y, z]"
            if (item instanceof List posList && posList.size() >= 3) {
               // Elements are read through Number.intValue, so a stored 64.0 compares as 64.
               posX = ((Number)posList.get(0)).intValue();
               posY = ((Number)posList.get(1)).intValue();
               posZ = ((Number)posList.get(2)).intValue();
               validEntry = true;
            } else if (item instanceof String posStr) {
               try {
                  // For example, "[10, 64, -3]" becomes "10,64,-3" and splits into 10, 64 and -3.
                  // A part such as "1.9" parses and then truncates to 1, and a non-numeric part
                  // throws and is skipped by the catch.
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
               if (entity != null) {
                  entity.m_213846_(Component.m_237113_("Anti Grief Already There"));
               }

               // Returning here on a match skips both the append and the sync, so a repeated
               // placement leaves the list unchanged.
               return;
            }
         }

         // New entries are always stored as a list of three Integers, never in the string form.
         ArrayList<Object> tmptable = new ArrayList<>();
         tmptable.add(cx);
         tmptable.add(cy);
         tmptable.add(cz);
         antiGrief.add(tmptable);
         JjceModVariables.MapVariables.get(world).syncData(world);
         if (entity != null) {
            entity.m_213846_(Component.m_237113_("Anti Grief Placed At " + cx + " " + cy + " " + cz));
         }
      }
   }
}
