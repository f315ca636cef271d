/*
 * Tests how jjce handles the change_technique key for several PlayerCurseTechnique values, always
 * in a fresh world. press() runs optional setup, presses the key once, and requires that
 * jujutsucraft's own procedure did not run. It then returns the selected slot read from the
 * jujutsucraft player capability. presses(n) repeats bare presses, so each list entry is the slot
 * after one more press. ORIGINAL appearing in the output is taken to mean jjce passed the press on
 * to jujutsucraft.
 */
package net.mcreator.jjce;

import static org.junit.jupiter.api.Assertions.*;

import host.Console;
import host.launch.Game;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(host.launch.InGame.class)
class TechniqueTest {
    static final String KEY = "key change_technique", ORIGINAL = "[jujutsucraft] KeyChangeTechniqueOnKeyPressedProcedure";

    static JujutsucraftModVariables.PlayerVariables vars() {
        // If the capability is absent, orElse(null) makes the caller's field access throw
        // NullPointerException, which fails the test.
        return Console.player().getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
    }

    static int press(String... setup) {
        Game.run(setup);
        assertFalse(Game.run(KEY).contains(ORIGINAL));
        // The slot is printed as a double (8.0d in the data dump), and the cast turns it into an
        // int, so lists such as List.of(6, 8, 6) compare by Integer equality.
        return (int) vars().PlayerSelectCurseTechnique;
    }

    static List<Integer> presses(int n) {
        return IntStream.range(0, n).mapToObj(i -> press()).toList();
    }

    @Test
    void gojoWithoutAdvancementsLandsOnCloseCombat() {
        Game.newWorld();
        String out = Game.run("/jjc set PlayerCurseTechnique 2", KEY, "/data get entity @s");
        assertFalse(out.contains(ORIGINAL), out);
        assertTrue(out.contains("PlayerSelectCurseTechnique:8.0d") && out.contains("PlayerSelectCurseTechniqueName:\"Close Combat\"")
                && out.contains("PlayerSelectCurseTechniqueCost:200.0d"), out);
        // each press wraps past 50 and toggles SecondTechnique, unless technique2 is 21
        assertEquals(8, press());
        assertTrue(vars().SecondTechnique);
        assertEquals(8, press("/jjc set PlayerCurseTechnique2 21"));
        assertTrue(vars().SecondTechnique);
        // an unhandled technique leaves the wrap, and the alternate set, to the original
        Game.run("/jjc set PlayerCurseTechnique 3", "/jjc set PlayerCurseTechnique2 0", "/jjc set PlayerSelectCurseTechnique 49");
        assertTrue(Game.run(KEY).contains(ORIGINAL));
        assertTrue(vars().SecondTechnique);
    }

    @Test
    void lapseBlueStepsForwardAndShiftBackward() {
        Game.newWorld();
        Game.run("/jjc set PlayerCurseTechnique 2", "advancement grant Dev only jujutsucraft:skill_cursed_technique_lapse_blue");
        // With only Lapse: Blue granted, slots 6 and 8 are the only ones reached, so forward
        // presses alternate 6, 8, 6.
        assertEquals(List.of(6, 8, 6), presses(3));
        assertEquals("Lapse: Blue", vars().PlayerSelectCurseTechniqueName);
        // With noChangeTechnique set, the press still counts as handled but the selection stays at
        // 6.
        assertEquals(6, press("/jjc set noChangeTechnique true"));
        // With the toggle key held, presses step backward: from 6 they go 8, 7, 6. The finally
        // releases the key even if the assertion fails, so later presses are not run backward.
        Game.run("/jjc set noChangeTechnique false", "advancement grant Dev only jujutsucraft:skill_cursed_technique_reversal_red", "key toggle down");
        try {
            assertEquals(List.of(8, 7, 6), presses(3));
        } finally {
            Game.run("key toggle up");
        }
        // Released again, presses move forward from 6 through the newly reachable 7 and on to 8,
        // then back to 6.
        assertEquals(List.of(7, 8, 6), presses(3));
    }

    @Test
    void otherTechniquesLandOnTheirListedSlots() {
        // Each case pairs a technique with the slots expected after each press from a fresh world.
        // The last slot repeats the first, showing the cycle wraps. For 77, rangeClosed(4, 20)
        // with 20 mapped to 4 gives 4..19 and then 4, which is 17 presses.
        Object[][] cases = {{20, List.of(3, 4, 5, 6, 7, 15, 17, 3)}, {57, List.of(5, 6, 7, 8, 9, 10, 5)},
                {77, IntStream.rangeClosed(4, 20).mapToObj(i -> i == 20 ? 4 : i).toList()},
                {16, List.of(5, 6, 7, 8, 15, 19, 5)}, {17, List.of(6, 10, 15, 6)}};
        for (Object[] c : cases) {
            Game.newWorld();
            Game.run("/jjc set PlayerCurseTechnique " + c[0]);
            List<Integer> slots = new ArrayList<>();
            List<String> names = new ArrayList<>();
            // The list is only used to count presses: one press per expected slot.
            for (Object ignored : (List<?>) c[1]) {
                slots.add(press());
                names.add(vars().PlayerSelectCurseTechniqueName);
            }
            assertEquals(c[1], slots, "technique " + c[0]);
            if (c[0].equals(57))
                assertEquals(List.of("Remove Marks", "Acrux", "Mimosa", "Gacrux", "Imai", "Epsilon Crucis", "Remove Marks"), names);
        }
    }

    @Test
    void domainSlotNeedsMasteryCanDomainAndNoActiveDomain() {
        // Setting the selection to 19 makes slot 20 the next candidate, so whether the press lands
        // on 20 shows whether the domain slot is allowed.
        String from19 = "/jjc set PlayerSelectCurseTechnique 19";
        Game.newWorld();
        Game.run("/jjc set PlayerCurseTechnique 2");
        assertNotEquals(20, press(from19));
        Game.run("advancement grant Dev only jujutsucraft:mastery_domain_expansion", "effect give Dev jujutsucraft:unstable");
        // Mastery alone is not enough while the unstable effect is active.
        assertNotEquals(20, press(from19));
        Game.run("effect clear Dev", "effect give Dev jujutsucraft:domain_expansion");
        assertNotEquals(20, press(from19));
        Game.run("effect clear Dev");
        // Once the effects are cleared and mastery is granted, every listed technique reaches slot
        // 20 from 19, at cost 1250.
        for (int t : new int[] {2, 16, 17, 20, 77}) {
            assertEquals(20, press("/jjc set PlayerCurseTechnique " + t, from19), "technique " + t);
            assertEquals(1250, vars().PlayerSelectCurseTechniqueCost);
        }
    }

    @Test
    void otherTechniqueRunsJujutsucraftsProcedure() {
        Game.newWorld();
        // Technique 5 is not handled by jjce, so the press must reach jujutsucraft's procedure.
        assertTrue(Game.run("/jjc set PlayerCurseTechnique 5", KEY).contains(ORIGINAL));
    }
}
