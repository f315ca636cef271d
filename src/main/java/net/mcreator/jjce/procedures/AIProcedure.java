/*
 * Runs character-specific AI for an entity by reading the number stored under "snca" in its
 * persistent data, rounding it to an int, and passing the same world, coordinates and entity to
 * one matching AI procedure from the jujutsucraft procedures package. Values 1 through 40 each
 * select exactly one procedure, and any other value does nothing. The dispatcher holds no state of
 * its own, so the caller decides how often it runs and the "snca" value alone decides which
 * behaviour runs.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.procedures.AIChosoProcedure;
import net.mcreator.jujutsucraft.procedures.AICursedSpirit05Procedure;
import net.mcreator.jujutsucraft.procedures.AIDagonProcedure;
import net.mcreator.jujutsucraft.procedures.AIDhruvrakdawalaProcedure;
import net.mcreator.jujutsucraft.procedures.AIEightHandledSwrodDivergentSilaDivineGeneralMahoragaProcedure;
import net.mcreator.jujutsucraft.procedures.AIFushiguroMegumiProcedure;
import net.mcreator.jujutsucraft.procedures.AIGetoSchoolDaysProcedure;
import net.mcreator.jujutsucraft.procedures.AIGojoSchoolDaysProcedure;
import net.mcreator.jujutsucraft.procedures.AIHakariProcedure;
import net.mcreator.jujutsucraft.procedures.AIHanaKurusuProcedure;
import net.mcreator.jujutsucraft.procedures.AIHanamiProcedure;
import net.mcreator.jujutsucraft.procedures.AIHigurumaProcedure;
import net.mcreator.jujutsucraft.procedures.AIInoTakumaProcedure;
import net.mcreator.jujutsucraft.procedures.AIInumakiTogeProcedure;
import net.mcreator.jujutsucraft.procedures.AIIshigoriRyuProcedure;
import net.mcreator.jujutsucraft.procedures.AIItadoriYujiProcedure;
import net.mcreator.jujutsucraft.procedures.AIJogoProcedure;
import net.mcreator.jujutsucraft.procedures.AIKashimoHajimeProcedure;
import net.mcreator.jujutsucraft.procedures.AIKugisakiNobaraProcedure;
import net.mcreator.jujutsucraft.procedures.AIKurourushiProcedure;
import net.mcreator.jujutsucraft.procedures.AIKusakabeAtsuyaProcedure;
import net.mcreator.jujutsucraft.procedures.AIMahitoProcedure;
import net.mcreator.jujutsucraft.procedures.AIMeiMeiProcedure;
import net.mcreator.jujutsucraft.procedures.AIMiguelProcedure;
import net.mcreator.jujutsucraft.procedures.AINanamiKentoProcedure;
import net.mcreator.jujutsucraft.procedures.AINishimiyaProcedure;
import net.mcreator.jujutsucraft.procedures.AIOkkotsuProcedure;
import net.mcreator.jujutsucraft.procedures.AISukunaProcedure;
import net.mcreator.jujutsucraft.procedures.AITakabaFumihikoProcedure;
import net.mcreator.jujutsucraft.procedures.AITakakoUroProcedure;
import net.mcreator.jujutsucraft.procedures.AITodoProcedure;
import net.mcreator.jujutsucraft.procedures.AITsukumoYukiProcedure;
import net.mcreator.jujutsucraft.procedures.AIUraumeProcedure;
import net.mcreator.jujutsucraft.procedures.AIYagaProcedure;
import net.mcreator.jujutsucraft.procedures.AIYorozuProcedure;
import net.mcreator.jujutsucraft.procedures.AIYoshinoJunpeiProcedure;
import net.mcreator.jujutsucraft.procedures.AIZeninChojuroProcedure;
import net.mcreator.jujutsucraft.procedures.AIZeninJinichiProcedure;
import net.mcreator.jujutsucraft.procedures.AIZeninNaoyaProcedure;
import net.mcreator.jujutsucraft.procedures.AIZeninOgiProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AIProcedure {
/**
 * The coordinates and world are not used here; they are forwarded unchanged so the chosen
 * procedure sees exactly what the caller passed.
 */
public static void execute(LevelAccessor world, double x, double y, double z, Entity entity){
		// Math.round rounds half up and returns a long, which is then narrowed to int: 1.4 gives
		// 1, 2.5 gives 3, -0.5 gives 0, and NaN gives 0. Narrowing keeps only the low 32 bits, so
		// 4294967297.0 becomes the long 4294967297 and then the int 1, which selects case 1.
		final int snca = (int) Math.round(entity.getPersistentData().m_128459_("snca"));
		// Each case returns right after its call, so exactly one procedure runs per call and the
		// cases never fall through into each other.
		switch (snca) {
	    case 1: 
	    	AISukunaProcedure.execute(world, x, y, z, entity);
	        // Nothing follows the switch, so return here acts the same as break would; a statement
	        // added after the switch would be skipped by every case.
	        return; 
	    case 2: 
	    	AIGojoSchoolDaysProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 3: 
	    	AIInumakiTogeProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 4: 
	    	AIJogoProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 5: 
	    	AIOkkotsuProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 6: 
	    	AIFushiguroMegumiProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 7: 
	    	AIKashimoHajimeProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 8: 
	    	AIDagonProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 9: 
	    	AITsukumoYukiProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 10: 
	    	AIChosoProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 11: 
	    	AIMeiMeiProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 12: 
	    	AIIshigoriRyuProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 13: 
	    	AINanamiKentoProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 14: 
	    	AIHanamiProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 15: 
	    	AIMahitoProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 16: 
	    	AIEightHandledSwrodDivergentSilaDivineGeneralMahoragaProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 17: 
	    	AITakabaFumihikoProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 18: 
	    	AIGetoSchoolDaysProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 19: 
	    	AIZeninNaoyaProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 20: 
	    	AITodoProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 21: 
	    	AIItadoriYujiProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 22: 
	    	AIZeninJinichiProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 23: 
	    	AIKurourushiProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 24: 
	    	AIUraumeProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 25: 
	    	AICursedSpirit05Procedure.execute(world, x, y, z, entity);
	        return; 
	    case 26: 
	    	AIZeninOgiProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 27: 
	    	AIHigurumaProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 28: 
	    	AIHanaKurusuProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 29: 
	    	AIHakariProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 30: 
	    	AIMiguelProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 31: 
	    	AIKusakabeAtsuyaProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 32: 
	    	AIZeninChojuroProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 33: 
	    	AIYagaProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 34: 
	    	AIKugisakiNobaraProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 35: 
	    	AIYoshinoJunpeiProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 36: 
	    	AINishimiyaProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 37: 
	    	AIDhruvrakdawalaProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 38: 
	    	AITakakoUroProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 39: 
	    	AIYorozuProcedure.execute(world, x, y, z, entity);
	        return; 
	    case 40: 
	    	AIInoTakumaProcedure.execute(world, x, y, z, entity);
	        return; 
	    // Zero, negative values and anything above 40 end up here, leaving the entity untouched by
	    // this dispatcher.
	    default: return;
	    }
	}
}
