/*
 * Drives keybind handlers with key console commands, some as down and up pairs around ticks. It
 * then checks the chat or action-bar text they print together with the player's persistent data
 * and two capability sets, jujutsucraft's and jjce's. The helpers read from the current player on
 * every call, so each check sees the state left by the command before it.
 */
package net.mcreator.jjce;

import static org.junit.jupiter.api.Assertions.*;

import host.Console;
import host.launch.Game;
import net.mcreator.jjce.network.JjceModVariables;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(host.launch.InGame.class)
class KeysTest {
    static CompoundTag data() {
        return Console.player().getPersistentData();
    }

    /**
     * jjc and jjce return two separate capability objects on the same player; the switch test
     * writes to one and checks both.
     */
    static JujutsucraftModVariables.PlayerVariables jjc() {
        return Console.player().getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
    }

    static JjceModVariables.PlayerVariables jjce() {
        return Console.player().getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
    }

    /**
     * Asserts that every given text occurs in the output and reports the whole output on failure.
     */
    static void has(String out, String... texts) {
        for (String t : texts)
            assertTrue(out.contains(t), out);
    }

    @Test
    void ceoNeedsTheAdvancementAndRaisesOutput() {
        Game.newWorld();
        // skill 1 selects a move; with power 1000 and cost 200, the first press is refused until
        // the advancement is granted.
        data().m_128347_("skill", 1);
        has(Game.run("/jjc set PlayerCursePower 1000", "/jjc set PlayerSelectCurseTechniqueCost 200", "key ceo"),
                "[chat] You Are Too Unexperienced For This.");
        // The first successful press prints output 1 and takes 100 power, 1000 to 900.
        has(Game.run("advancement grant Dev only jjce:cursed_energy_output", "key ceo"), "[chat] CE Output: 1");
        assertEquals(900, jjc().PlayerCursePower);
        // With the max rule at 1, the next press stops at the cap.
        has(Game.run("gamerule jJCEMaxOutput 1", "key ceo"), "[chat] You Have Reached Max CE Output.");
        // With zone and six eyes the press reaches output 2 despite the max of 1, and power drops
        // from 900 to -100, a cost of 1000.
        has(Game.run("effect give Dev jujutsucraft:zone 30 1", "effect give Dev jujutsucraft:six_eyes", "key ceo"), "[chat] CE Output: 2");
        assertEquals(-100, jjc().PlayerCursePower);
        // Raising the original cost to 2000 makes the press fail for lack of power.
        has(Game.run("/jjc set PlayerSelectCurseTechniqueCostOrgin 2000", "key ceo"), "[chat] You Don't Have Enough CE.");
    }

    @Test
    void holdingVBurnsOutAndReleaseResets() {
        Game.newWorld();
        // Holding for 101 ticks climbs from 1% to 100% and ends in success, setting burnout to 1.
        has(Game.run("key burnout_key down", "tick 101"), "Burnout At: 1%", "Burnout At: 100%\n[actionbar] Burnout Succesful.");
        assertEquals(1, data().m_128459_("burnout"));
        // Releasing after a 10-tick hold resets rakm to 0, and no progress text follows in the
        // next 3 ticks.
        Game.run("key burnout_key up", "key burnout_key down", "tick 10", "key burnout_key up");
        assertEquals(0, data().m_128459_("rakm"));
        assertFalse(Game.run("tick 3").contains("Burnout At"));
        // Four more full holds after the success; the tick after the last release reports failure
        // and brain damage is at amplifier 3.
        for (int i = 0; i < 4; i++)
            Game.run("key burnout_key down", "tick 101", "key burnout_key up");
        has(Game.run("tick"), "[actionbar] Burnout Failed.\n");
        assertEquals(3, Console.player().m_21124_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get()).m_19564_());
        // While brain damage is on, even a one-tick press fails with its own message and rakm goes
        // back to 0.
        has(Game.run("key burnout_key down", "tick", "key burnout_key up"), "[actionbar] Burnout Failed, You Have Brain Damage.");
        assertEquals(0, data().m_128459_("rakm"));
    }

    @Test
    void kAndOToggleTheirFlags() {
        // Each row is the key name, the persistent flag and the shown label; each row gets a new
        // world so the flag starts false.
        for (String[] k : new String[][] {{"auto_rct", "autorct", "Auto RCT"}, {"sure_hit", "surehit", "Sure Hit"}}) {
            Game.newWorld();
            has(Game.run("key " + k[0]), "[actionbar] " + k[2] + " On.");
            assertTrue(data().m_128471_(k[1]));
            has(Game.run("key " + k[0]), "[actionbar] " + k[2] + " Off.");
            assertFalse(data().m_128471_(k[1]));
        }
    }

    @Test
    void uSwapsWithTheSecondTechnique() {
        Game.newWorld();
        has(Game.run("key switch_key"), "[actionbar] You Don't Have A Second Technique.");
        // SecondCT is written directly; the switch then swaps it with PlayerCurseTechnique, so 3
        // and 7 trade places.
        jjce().SecondCT = 7;
        has(Game.run("/jjc set PlayerCurseTechnique 3", "key switch_key"), "[actionbar] Switch Succesful.");
        assertEquals(7, jjc().PlayerCurseTechnique);
        assertEquals(3, jjce().SecondCT);
    }

    @Test
    void cTogglesAutoClashWithMastery() {
        Game.newWorld();
        // Without the domain mastery advancement the toggle is refused and the flag stays false.
        has(Game.run("key auto_clash"), "[actionbar] Unlock Domain Expansion First.");
        assertFalse(data().m_128471_("autoclash"));
        has(Game.run("advancement grant Dev only jujutsucraft:mastery_domain_expansion", "key auto_clash"), "[actionbar] Auto Clash On.");
        assertTrue(data().m_128471_("autoclash"));
        has(Game.run("key auto_clash"), "[actionbar] Auto Clash Off.");
        assertFalse(data().m_128471_("autoclash"));
    }

    @Test
    void rightMouseParriesMobsWithinTheRadius() {
        // 9 0 9 lies in the search box but beyond the 10-block radius
        Game.newWorld();
        // Exactly one Parrying Zombie line is expected; the -1 limit keeps trailing empty pieces,
        // so the count is the piece count minus one.
        String out = Game.run("summon minecraft:zombie 2 0 2", "summon minecraft:zombie 9 0 9", "key parry_keybind");
        assertEquals(1, out.split("\\[chat\\] Parrying Zombie", -1).length - 1, out);
        // The near zombie is the only mob within 5 blocks; it gets the player as OWNER_UUID and a
        // motion of length 2 with positive y and z.
        Mob parried = Console.level().m_6443_(Mob.class, Console.player().m_20191_().m_82400_(5), e -> true).get(0);
        assertEquals(Console.player().m_20149_(), parried.getPersistentData().m_128461_("OWNER_UUID"));
        Vec3 near = parried.m_20184_();
        assertTrue(near.f_82481_ > 0 && near.f_82480_ > 0, "" + near);
        assertEquals(2, Math.sqrt(near.f_82479_ * near.f_82479_ + near.f_82480_ * near.f_82480_ + near.f_82481_ * near.f_82481_), 1e-9);
        // The far mob is picked by z above 5 in a wider box; its z motion stays 0, so the parry
        // left it alone.
        Vec3 far = Console.level().m_6443_(Mob.class, Console.player().m_20191_().m_82400_(20), e -> e.m_20189_() > 5).get(0).m_20184_();
        assertEquals(0, far.f_82481_);
    }

    @Test
    void leftShiftSetsAndClearsShiftPressed() {
        Game.newWorld();
        // The toggle key sets SHIFT_PRESSED on down and clears it on up.
        Game.run("key toggle down");
        assertTrue(data().m_128471_("SHIFT_PRESSED"));
        Game.run("key toggle up");
        assertFalse(data().m_128471_("SHIFT_PRESSED"));
    }
}
