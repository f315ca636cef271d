/*
 * Checks that jjce's per-world map variables and per-player capability values persist. The Yuji
 * dismantle chance is read on both the server level and the client level, and a new world falls
 * back to 0.2. The test round-trips MapVariables through a CompoundTag and then uses the
 * anti-grief commands and CantBreakProcedure against the reloaded data. It also copies a player's
 * saved tag into a fresh ServerPlayer to see that SecondCT and turnedintofinger come back.
 */
package net.mcreator.jjce;

import static net.mcreator.jjce.network.JjceModVariables.PLAYER_VARIABLES_CAPABILITY;
import static org.junit.jupiter.api.Assertions.*;

import host.Console;
import host.launch.Game;
import host.launch.InGame;
import java.util.List;
import net.mcreator.jjce.network.JjceModVariables.MapVariables;
import net.mcreator.jjce.procedures.*;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(InGame.class)
class VariablesTest {
    @Test
    void yujiDismantleChanceIsSetPerWorldAndSyncedToTheClient() {
        Game.newWorld();
        Game.run("jjceyujidismantle 0.5");
        assertEquals(0.5, YujiChanceProcedure.execute(Console.level()));
        // Reading the client level as well requires the value set by the command to be synced to
        // the client, not only stored on the server.
        assertEquals(0.5, YujiChanceProcedure.execute(Minecraft.m_91087_().f_91073_));
        Game.newWorld();
        assertEquals(0.2, YujiChanceProcedure.execute(Console.level()));
        assertEquals(0.2, YujiChanceProcedure.execute(Minecraft.m_91087_().f_91073_));
    }

    @Test
    void antiGriefPointsAndPlayerVariablesSurviveSaveAndLoad() {
        Game.newWorld();
        var level = Console.level();
        Game.run("/placeantigrief 10 64 -3", "jjceyujidismantle 0.7");
        // Saves into an empty tag and loads a new object from it, then stores that copy under
        // DATA_NAME, so the checks below run against reloaded data.
        var loaded = MapVariables.load(MapVariables.get(level).m_7176_(new CompoundTag()));
        level.m_8895_().m_164855_(MapVariables.DATA_NAME, loaded);
        assertEquals(List.of("[10, 64, -3]"), loaded.AntiGrief);
        assertEquals(0.7, YujiChanceProcedure.execute(level));
        String out = Game.run("/printantigrief", "/placeantigrief 10 64 -3");
        // Placing an existing point again is refused with "Already There" rather than added twice.
        assertEquals("[chat] Anti Grief (0) At 10 64 -3\n[chat] Anti Grief Already There\n", out);
        Game.run("gamerule jJCEAntiGriefRadius 15");
        // z = 12 is 15 blocks from the point at z = -3, so with radius 15 a block exactly on the
        // boundary counts as protected.
        assertTrue(CantBreakProcedure.execute(level, 10, 64, 12));
        assertEquals("[chat] Anti Grief Removed At 10 64 -3\n", Game.run("/removeantigrief 10 64 -3"));
        var p = Console.player();
        var v = p.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
        v.SecondCT = 6;
        v.turnedintofinger = true;
        // The fresh player shares only the profile; its capability values can come only from the
        // tag written from p.
        var loadedPlayer = new ServerPlayer(Console.server(), level, p.m_36316_());
        loadedPlayer.m_20258_(p.m_20240_(new CompoundTag()));
        v = loadedPlayer.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
        assertEquals("6.0 true", v.SecondCT + " " + v.turnedintofinger);
    }
}
