/*
 * Runs in-game checks, through the InGame extension, on the handlers that react to ticks,
 * advancements and interactions. Most tests open a fresh world with Game.newWorld, drive it with
 * console commands through Game.run, and then read back capability variables, persistent data,
 * effects, held items or entity motion. The static helpers all act on the one server player from
 * Console.player and on the server level, so state left by earlier commands carries into later
 * assertions. Game.run returns printed text, which some tests search for procedure trace lines.
 */
package net.mcreator.jjce;

import static net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects.SUKUNA_EFFECT;
import static net.mcreator.jujutsucraft.network.JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY;
import static org.junit.jupiter.api.Assertions.*;

import host.Console;
import host.launch.Game;
import host.launch.InGame;
import java.io.*;
import java.util.List;
import net.mcreator.jjce.init.JjceModMobEffects;
import net.mcreator.jujutsucraft.init.*;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.util.FakePlayerFactory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(InGame.class)
class HandlersTest {
    /**
     * Returns the jujutsucraft player variables capability, or null when the entity lacks it;
     * callers dereference the result at once, so they only pass players.
     */
    static PlayerVariables vars(Entity e) { return e.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(null); }
    static ServerPlayer dev() { return Console.player(); }
    /**
     * Queries a box from -50 to 50 on every axis with an accept-all filter; tests index the
     * result, so they depend on the order the level query returns.
     */
    static List<Zombie> zombies() { return Console.level().m_6443_(Zombie.class, new AABB(-50, -50, -50, 50, 50, 50), z -> true); }
    /**
     * Formats motion as three space-separated doubles so a test can compare a pair of entities as
     * one string, such as 4.0 0.0 0.0 -4.0 0.0 0.0.
     */
    static String mo(Entity e) { Vec3 m = e.m_20184_(); return m.f_82479_ + " " + m.f_82480_ + " " + m.f_82481_; }
    /**
     * Motion is zeroed before the tick so the next reading shows only what that tick applied, not
     * velocity left from the tick before.
     */
    static void tick(Entity... es) {
        for (Entity e : es)
            e.m_20256_(Vec3.f_82478_);
        Game.run("tick");
    }

    @Test
    void playerTickSetsCursePowerMax() {
        Game.newWorld();
        String set = "/jjc set PlayerCurseTechnique2 ", grade = "advancement grant Dev only jujutsucraft:sorcerer_grade_";
        // The stages are cumulative: each row runs on the state left by the earlier rows, so index
        // 4 reaches 1000 only because row 3 had granted special grade, which row 4 then revokes
        // while setting technique 67.
        String[][] steps = {{}, {set + 77}, {grade + 3}, {set + 57, grade + "special"}, {set + 67, "advancement revoke Dev only jujutsucraft:sorcerer_grade_special"}, {grade + 1}};
        // Expected PlayerCursePowerMAX after each stage; it is checked on the server player and on
        // the client player, so one tick must also carry the value to the client copy.
        int[] max = {0, 600, 1000, 4000, 1000, 2800};
        for (int i = 0; i < 6; i++) {
            Game.run(steps[i]);
            Game.run("tick");
            assertEquals(max[i], vars(dev()).PlayerCursePowerMAX, "" + i);
            assertEquals(max[i], vars(Minecraft.m_91087_().f_91074_).PlayerCursePowerMAX, "client " + i);
        }
    }

    @Test
    void revenge2ForItsTwoPlayerNames() throws Exception {
        // Each name needs its own JVM, started with the current classpath and host.launch.Main,
        // because the player name is fixed per launch; the commands are piped to its input, and
        // closing the stream ends that input.
        for (String name : new String[] {"sample_user_a", "sample_user_b"}) {
            var p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "host.launch.Main", name).redirectErrorStream(true).start();
            try (var in = new PrintStream(p.getOutputStream())) {
                in.print("effect give @p jjce:cooldown 100\ntick\n/data get entity @s\nadvancement grant @p only jujutsucraft:sorcerer_grade_special\ntick\n/data get entity @s\n");
            }
            // Splitting on the text entity data puts the first /data dump at index 1 and the
            // second at index 2, with startup output at index 0.
            String[] data = new String(p.getInputStream().readAllBytes()).split("entity data");
            // For these names the cooldown effect is gone and the level is 0 after one tick, and
            // the special grade grant then gives level 30.
            assertTrue(data[1].contains("PlayerLevel:0.0d") && !data[1].contains("jjce:cooldown"), data[1]);
            assertTrue(data[2].contains("PlayerLevel:30.0d"), data[2]);
        }
        // The in-process player Dev is the contrast: the same commands leave level 0 and keep the
        // cooldown effect.
        Game.newWorld();
        Game.run("effect give Dev jjce:cooldown 100", "advancement grant Dev only jujutsucraft:sorcerer_grade_special", "tick");
        assertEquals(0, vars(dev()).PlayerLevel);
        assertTrue(dev().m_21023_(JjceModMobEffects.COOLDOWN.get()));
    }

    @Test
    void grade4GivesCopiedTechniquesToDevOnly() {
        Game.newWorld();
        Game.run("advancement grant Dev only jujutsucraft:sorcerer_grade_3");
        // The main hand is empty after grade 3, so the items checked below can only come from the
        // grade 4 grant.
        assertTrue(dev().m_21205_().m_41619_());
        Game.run("advancement grant Dev only jujutsucraft:sorcerer_grade_4");
        var inv = dev().m_150109_();
        // Expected skill tag for hotbar slots 0 to 3, each slot holding one copied technique item.
        int[] skills = {215, 205, 105, 910};
        for (int i = 0; i < 4; i++) {
            inv.f_35977_ = i;
            assertEquals(JujutsucraftModItems.COPIED_CURSED_TECHNIQUE.get(), inv.m_36056_().m_41720_());
            assertEquals(skills[i], inv.m_36056_().m_41784_().m_128459_("skill"));
        }
        // A fake player added to the level gets the same grant through a command naming it, and
        // its hand stays empty, so only Dev receives the items.
        var other = FakePlayerFactory.getMinecraft(Console.level());
        Console.level().m_7967_(other);
        Game.run("advancement grant " + other.m_20149_() + " only jujutsucraft:sorcerer_grade_4");
        assertTrue(other.m_21205_().m_41619_());
    }

    @Test
    void sukunaFingersFeedAMob() {
        Game.newWorld();
        String hit = "interact @e[type=minecraft:zombie]";
        Game.run("summon minecraft:zombie 0 0 2", "give Dev jujutsucraft:sukuna_finger 30");
        Zombie z = zombies().get(0);
        // Starting from 30 fingers, one interaction raises the zombie's Sukuna amplifier to 15,
        // leaves 15 in hand and sets snca to 1.
        String out = Game.run(hit);
        assertEquals(15, z.m_21124_(SUKUNA_EFFECT.get()).m_19564_());
        assertEquals(15, dev().m_21205_().m_41613_());
        assertEquals(1, z.getPersistentData().m_128459_("snca"));
        // The food-eaten procedure must not appear, so feeding a mob does not go through the
        // eating path.
        assertFalse(out.contains("SukunaFingerFoodEaten"), out);
        Game.run(hit);
        assertEquals(30, z.m_21124_(SUKUNA_EFFECT.get()).m_19564_());
        // After the second hit the hand is empty and the amplifier is 30; giving 14, hitting,
        // giving 1 and hitting with jJCEShareSukunaFinger false ends at 15 = 14 + 1 with the
        // amplifier still 30, so neither of those hits took a finger.
        Game.run("give Dev jujutsucraft:sukuna_finger 14", hit, "give Dev jujutsucraft:sukuna_finger 1", "gamerule jJCEShareSukunaFinger false", hit);
        assertEquals(30, z.m_21124_(SUKUNA_EFFECT.get()).m_19564_());
        assertEquals(15, dev().m_21205_().m_41613_());
    }

    @Test
    void sukunaFingerOnATechnique6Player() {
        Game.newWorld();
        // The fake player with technique 6 makes the interaction print only the food-eaten trace
        // line, use no finger (15 stay) and add no Sukuna effect.
        var megumi = FakePlayerFactory.getMinecraft(Console.level());
        Console.level().m_7967_(megumi);
        vars(megumi).PlayerCurseTechnique = 6;
        Game.run("give Dev jujutsucraft:sukuna_finger 15");
        String out = Game.run("interact " + megumi.m_20149_());
        assertEquals("[jujutsucraft] SukunaFingerFoodEatenProcedure\n", out);
        assertEquals(15, dev().m_21205_().m_41613_());
        assertFalse(megumi.m_21023_(SUKUNA_EFFECT.get()));
        // With technique 5 the same interaction skips the food-eaten procedure.
        vars(megumi).PlayerCurseTechnique = 5;
        assertFalse(Game.run("interact " + megumi.m_20149_()).contains("SukunaFingerFoodEaten"));
    }

    @Test
    void kiraraTiersPullPushAndEvolve() {
        Game.newWorld();
        // Zombies at x 5 and 6 get marks with the damage rule at 2, and a also gets f_19600_ at
        // amplifier 1 for 100 ticks.
        Game.run("summon minecraft:zombie 5 0 0", "summon minecraft:zombie 6 0 0", "gamerule jJCEKiraraDamage 2");
        Zombie a = zombies().get(0), b = zombies().get(1);
        a.getPersistentData().m_128359_("MarkedKirara", "Acrux");
        b.getPersistentData().m_128359_("MarkedKirara", "Acrux");
        a.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 1, false, false));
        Game.run("tick");
        // Both marked Acrux, one tick moves a by +4 and b by -4 on x, toward each other, and
        // health drops from the zombie default of 20 to 16 for a and 18 for b.
        assertEquals("4.0 0.0 0.0 -4.0 0.0 0.0", mo(a) + " " + mo(b));
        assertEquals("16.0 18.0", a.m_21223_() + " " + b.m_21223_());
        // Marking b Gacrux reverses the direction at half speed, -2 and +2, and a's ForcedTier
        // stays 0.
        b.getPersistentData().m_128359_("MarkedKirara", "Gacrux");
        tick(a, b);
        assertEquals("-2.0 0.0 0.0 2.0 0.0 0.0", mo(a) + " " + mo(b));
        assertEquals(0, a.getPersistentData().m_128459_("ForcedTier"));
        b.getPersistentData().m_128359_("MarkedKirara", "Mimosa");
        tick(a, b);
        // With b marked Mimosa, a's ForcedTier becomes 2.
        assertEquals(2, a.getPersistentData().m_128459_("ForcedTier"));
        // a ticks first and evolves to 2: b is not pushed, nor a later
        assertEquals("-2.0 0.0 0.0 0.0 0.0 0.0", mo(a) + " " + mo(b));
        // On the following tick a does not move and its health is still the 16 it reached on the
        // first tick.
        tick(a, b);
        assertEquals("0.0 0.0 0.0", mo(a));
        assertEquals(16, a.m_21223_());
    }
}
