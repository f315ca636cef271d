/*
 * Empties every Kirara slot of the caster, from 1 up to the JJCE_MAX_KIRARA_MARKS game rule. For
 * each filled slot it looks up the entity by the stored UUID. A found entity is passed with the
 * caster to RealUnmarkProcedure; a missing one has its slot's UUID and name blanked here, and the
 * caster is told in chat. At the end CURSED_TECHNIQUE is removed from a living caster.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.JjceMod;
import net.mcreator.jjce.init.JjceModGameRules;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class KiraraUnmarkAllProcedure {
	
	public static void execute(LevelAccessor world, Entity entity) {
		
		if(entity == null)
			return;
		
		double iteration = 0.0;
		Entity target = null;
		
		for(int i = 0; i < world.m_6106_().m_5470_().m_46215_(JjceModGameRules.JJCE_MAX_KIRARA_MARKS); i++) 
		{
			
			// The counter is a double, so the keys read "KiraraTarget1.0" and so on, matching the
			// way KiraraHandlerProcedure writes them.
			iteration = iteration + 1;
			
			if(!entity.getPersistentData().m_128461_("KiraraTarget" + iteration).equals(""))
			{
			
				target = GetEntityFromUUIDProcedure.execute(world,entity.getPersistentData().m_128461_("KiraraTarget" + iteration));
				
		        if (null != target) {
		        	RealUnmarkProcedure.execute(target, entity);
		        }
		        else {
		        	JjceMod.LOGGER.info("Entity Doesnt Exist");
		        	// Keep the name for the message before the slot is cleared
		        	String _name = entity.getPersistentData().m_128461_("KiraraTargetName" + iteration);
		        	 entity.getPersistentData().m_128359_("KiraraTarget" + iteration, "");
		        	 entity.getPersistentData().m_128359_("KiraraTargetName" + iteration, "");
		        	 if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
	                     _player.m_5661_(Component.m_237113_("UnMarked: " + _name),false);
		        }
		        }

		}
		
		if (entity instanceof LivingEntity _entity)
		     _entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
		
	}

}
