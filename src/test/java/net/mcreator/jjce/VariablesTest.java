package net.mcreator.jjce;

import static org.junit.jupiter.api.Assertions.*;

import host.Console;
import host.launch.Game;
import host.launch.InGame;
import java.util.List;
import net.mcreator.jjce.network.JjceModVariables.MapVariables;
import net.mcreator.jjce.procedures.*;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(InGame.class)
class VariablesTest {
    @Test
    void yujiDismantleChanceIsSetPerWorldAndSyncedToTheClient() {
        Game.newWorld();
        Game.run("jjceyujidismantle 0.5");
        assertEquals(0.5, YujiChanceProcedure.execute(Console.level()));
        assertEquals(0.5, YujiChanceProcedure.execute(Minecraft.m_91087_().f_91073_));
        Game.newWorld();
        assertEquals(0.2, YujiChanceProcedure.execute(Console.level()));
        assertEquals(0.2, YujiChanceProcedure.execute(Minecraft.m_91087_().f_91073_));
    }

    @Test
    void antiGriefPointsSurviveSaveAndLoad() {
        Game.newWorld();
        var level = Console.level();
        Game.run("/placeantigrief 10 64 -3", "jjceyujidismantle 0.7");
        var loaded = MapVariables.load(MapVariables.get(level).m_7176_(new CompoundTag()));
        level.m_8895_().m_164855_(MapVariables.DATA_NAME, loaded);
        assertEquals(List.of("[10, 64, -3]"), loaded.AntiGrief);
        assertEquals(0.7, YujiChanceProcedure.execute(level));
        String out = Game.run("/printantigrief", "/placeantigrief 10 64 -3");
        assertEquals("[chat] Anti Grief (0) At 10 64 -3\n[chat] Anti Grief Already There\n", out);
        assertTrue(CantBreakProcedure.execute(level, 10, 64, 11)); // 14 away: on the default radius
        assertFalse(CantBreakProcedure.execute(level, 10, 64, 12));
        Game.run("gamerule jJCEAntiGriefRadius 15");
        assertTrue(CantBreakProcedure.execute(level, 10, 64, 12));
    }

    @Test
    void yujiGameRulesStartOffAndTurnOn() {
        Game.newWorld();
        var level = Console.level();
        assertFalse(CanBMProcedure.execute(level) || ConfirmProcedure.execute(level));
        Game.run("gamerule yujiBM true", "gamerule jJCEYujiSureHit true");
        assertTrue(CanBMProcedure.execute(level) && ConfirmProcedure.execute(level));
    }
}
