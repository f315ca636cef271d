/*
 * Checks the mod's chat commands inside a booted game. InGame runs each test there, Game.newWorld
 * gives each test a fresh world with the player Dev, and Game.run returns the printed console
 * text. as runs a command from a source with no entity at a chosen permission level, which shows
 * the lowest level each command accepts. The assertions check chat lines, scoreboard teams, a
 * stored chance value and the item in hand.
 */
package net.mcreator.jjce;

import static org.junit.jupiter.api.Assertions.*;

import host.Console;
import host.launch.Game;
import host.launch.InGame;
import net.mcreator.jjce.entity.GojonaEntity;
import net.mcreator.jjce.init.JjceModItems;
import net.mcreator.jjce.network.JjceModVariables;
import net.mcreator.jjce.procedures.YujiChanceProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(InGame.class)
class CommandsTest {
    /**
     * Printed when the dispatcher rejects a command, followed by the failing text and a marker.
     */
    static final String UNKNOWN = "Unknown or incomplete command, see below for error\n";

    // runs a command as an entity-less source of the given permission level
    static String as(int level, String command) {
        var out = new StringBuilder();
        // Runs on the server thread; every message is appended with a newline, the level argument
        // is the permission level, and the trailing null is the source entity.
        Console.onServer(() -> Console.server().m_129892_().m_230957_(new CommandSourceStack(m -> out.append(m.getString()).append('\n'),
                Vec3.f_82478_, new Vec2(0, 0), Console.level(), level, "Op", Component.m_237113_("Op"), Console.server(), null), command));
        return out.toString();
    }

    @Test
    void blackListPutsTheEntitiesInTheSendersTeam() {
        Game.newWorld();
        var board = Console.level().m_6188_();
        // With no BlackListDev team yet, Dev stays out of every team.
        Game.run("/JJCEDbl @s");
        assertNull(board.m_83500_("Dev"));
        // Once the team exists, @e puts Dev and the summoned Gojona in it, with one chat line
        // each.
        String out = Game.run("team add BlackListDev", "/summon jjce:gojona", "/JJCEDbl @e");
        assertTrue(out.contains("[chat] Dev Added Into BlackListDev\n[chat] Gojona Added Into BlackListDev\n"), out);
        // The Gojona's team entry is stored under its m_20149_ string, not under a display name.
        var gojona = Console.level().m_6443_(GojonaEntity.class, Console.player().m_20191_().m_82400_(5), e -> true).get(0);
        assertEquals("BlackListDev", board.m_83500_("Dev").m_5758_());
        assertEquals("BlackListDev", board.m_83500_(gojona.m_20149_()).m_5758_());
    }

    @Test
    void yujiDismantleTakesOnlyANumberFromLevelThree() {
        Game.newWorld();
        // A non-number fails parsing with the double error; an unknown command prints UNKNOWN and
        // echoes the text.
        String out = Game.run("/jjceyujidismantle abc", "nosuch");
        assertTrue(out.contains("[chat] Expected double\n[chat] ...dismantle abc<--[HERE]\n"), out);
        assertTrue(out.endsWith(UNKNOWN + "nosuch<--[HERE]\n"), out);
        // At level 2 the command is not even known to the source.
        assertEquals(UNKNOWN + "jjceyujidismantle 0.5<--[HERE]\n", as(2, "jjceyujidismantle 0.5"));
        // The refused attempt left the chance at its starting value 0.2.
        assertEquals(0.2, YujiChanceProcedure.execute(Console.level()));
        // Level 3 is enough, and the new value 0.7 is read back.
        as(3, "jjceyujidismantle 0.7");
        assertEquals(0.7, YujiChanceProcedure.execute(Console.level()));
    }

    @Test
    void turnIntoFingerNeedsThreeAdvancementsInOrderAndWorksOnce() {
        Game.newWorld();
        String[] ids = {"jjce:the_honored_one", "jujutsucraft:battle_kenjaku", "jujutsucraft:observation_of_the_soul"};
        String[] refusals = {"You Dont Have The Honored One.", "You Didnt Kill Kenjaku.", "You Dont Have Observation Of The Soul."};
        // Each pass shows the refusal for the next missing advancement and then grants it, so the
        // three checks must run in this order.
        for (int i = 0; i < 3; i++) {
            assertEquals("[chat] " + refusals[i] + "\n", Game.run("/turnintofinger"));
            Game.run("/advancement grant @s only " + ids[i]);
        }
        // With all three advancements the command prints nothing and puts a NORMAL_FINGER in Dev's
        // hand.
        assertEquals("", Game.run("/turnintofinger"));
        var hand = Console.player().m_21205_();
        assertEquals(JjceModItems.NORMAL_FINGER.get(), hand.m_41720_());
        // The flag is read through the client-side Minecraft instance, so this also shows that it
        // was synced.
        assertTrue(Minecraft.m_91087_().f_91074_.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).turnedintofinger);
        // A second use is refused, and the held stack still has a count of 1.
        assertEquals("[chat] You Have Already Been Turned Into A Finger.\n", Game.run("/turnintofinger"));
        assertEquals(1, hand.m_41613_());
    }

    @Test
    void seeAdaptionsNeedsAWheelAndListsItsDataKeys() {
        Game.newWorld();
        // Without the helmet, only the warning is printed.
        assertTrue(Game.run("/jjceseeadaptions").contains("[chat] §cWear A Wheel.\n"));
        // Each DATAn names a key that holds the progress for that slot; DATA3 is absent.
        String out = Game.run("/item replace entity @s armor.head with jujutsucraft:mahoraga_wheel_helmet"
                + "{DATA1:\"skill105\",skill105:350,DATA2:\"domain1\",domain1:1000,DATA4:\"skill106\",skill106:500}", "/jjceseeadaptions");
        // Each bar has ten cells filled by value over 1000: 350 gives 3.5, rounded down to 3 full
        // and 7 empty, and 1000 fills all 10.
        assertTrue(out.contains("[chat] §l§6Adaptations:\n[chat] §fDismantle §a[" + "§a█".repeat(3) + "§8░".repeat(7) + "§a] §f350/1000\n"
                + "[chat] §fMalevolent Shrine §a[" + "§a█".repeat(10) + "§a] §f1000/1000\n"), out);
        assertFalse(out.contains("Cleave"), out); // listing stops at the missing DATA3
    }

    @Test
    void antiGriefPointsArePlacedListedAndRemovedFromLevelTwo() {
        Game.newWorld();
        // ~ ~5 ~ resolves to 0 5 0 here, a second placement at 1 2 3 is refused, and after the
        // removal the 0 5 0 point moves from index 1 to index 0.
        assertEquals("""
                [chat] Anti Grief Placed At 1 2 3
                [chat] Anti Grief Placed At 0 5 0
                [chat] Anti Grief Already There
                [chat] Anti Grief (0) At 1 2 3
                [chat] Anti Grief (1) At 0 5 0
                [chat] Anti Grief Removed At 1 2 3
                [chat] No Anti Grief At 1 2 3 To Be Removed
                [chat] Anti Grief (0) At 0 5 0
                """, Game.run("/placeantigrief 1 2 3", "/placeantigrief ~ ~5 ~", "/placeantigrief 1 2 3", "/printantigrief",
                "/removeantigrief 1 2 3", "/removeantigrief 1 2 3", "/printantigrief"));
        // Level 1 cannot see the command; at level 2 the point 7 7 7 is placed and listed as index
        // 1, after 0 5 0.
        assertTrue(as(1, "placeantigrief 7 7 7").startsWith(UNKNOWN));
        as(2, "placeantigrief 7 7 7");
        assertTrue(Game.run("/printantigrief").contains("[chat] Anti Grief (1) At 7 7 7\n"));
    }
}
