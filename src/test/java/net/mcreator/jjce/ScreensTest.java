/*
 * Each test starts from Game.newWorld(), drives a jjce screen with scripted steps through
 * Game.run, and judges the outcome from three places. These are the object screen() returns (null
 * once nothing is open), the stack checked through m_21205_(), and the player's data dump matched
 * as text.
 */
package net.mcreator.jjce;

import static org.junit.jupiter.api.Assertions.*;

import host.Console;
import host.launch.Game;
import host.launch.InGame;
import java.util.Map;
import net.mcreator.jjce.client.gui.*;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(InGame.class)
class ScreensTest {
    static Object screen() { return Minecraft.m_91087_().f_91080_; }

    /**
     * The assertions search this text for fragments such as "SecondCT:6.0d", so a value only
     * matches in its exact printed form, a double with a d suffix.
     */
    static String data() { return Game.run("/data get entity @s"); }

    @Test
    void bookButtonsSetTheTechniqueUseUpTheBookAndClose() {
        Game.newWorld();
        Game.run("/give @s jjce:custom_ct_book", "use");
        assertInstanceOf(CustomCtGUIScreen.class, screen());
        Game.run("click button_aang");
        assertNull(screen());
        assertTrue(Console.player().m_21205_().m_41619_());
        assertTrue(data().contains("PlayerCurseTechnique:77.0d"));
        // Game.run runs its steps in order in one call, so the book is given, used and clicked
        // here without checking in between that the screen opened.
        Game.run("/give @s jjce:custom_ct_book", "use", "click button_kirara");
        assertNull(screen());
        assertTrue(Console.player().m_21205_().m_41619_());
        assertTrue(data().contains("PlayerCurseTechnique:57.0d"));
    }

    @Test
    void doneSetsSecondTechniqueOnlyWithTheRuleAndANumber() {
        Game.newWorld();
        // Reused at the end: its first run comes before the gamerule is set and must leave
        // SecondCT at 0.0d; the same steps after the rule is on must store 6.
        String[] done = {"open jjce:double_technique", "type Technique_ID 6", "click button_done"};
        Game.run(done);
        assertNull(screen());
        assertTrue(data().contains("SecondCT:0.0d"));
        // "six" is not a number, so Done still closes the screen but must leave SecondCT unchanged
        // even with the rule on.
        Game.run("gamerule jJCEDoubleTechnique true", "open jjce:double_technique", "type Technique_ID six", "click button_done");
        assertNull(screen());
        assertTrue(data().contains("SecondCT:0.0d"));
        Game.run(done);
        assertTrue(data().contains("SecondCT:6.0d"));
    }

    @Test
    void eachScreenOpensDrawsAndClosesOnEsc() {
        Game.newWorld();
        var screens = Map.of("ccto", CCTOScreen.class, "custom_ct_gui", CustomCtGUIScreen.class, "double_technique", DoubleTechniqueScreen.class);
        screens.forEach((id, type) -> {
            String out = Game.run("open jjce:" + id);
            assertInstanceOf(type, screen(), out);
            // The captured output is passed as the failure message, so a failing screen shows its
            // whole log.
            assertFalse(out.contains("Missing texture") || out.contains("Error"), out);
            Game.run("esc");
            assertNull(screen());
            assertNull(Console.player().f_36096_);
        });
    }
}
