/*
 * Exercises the mixin handlers and the procedures they hook, each test starting from a new world.
 * Some tests call a jujutsucraft procedure directly with System.out captured, and check which
 * trace lines appear to tell whether the handler replaced it or let it run. Others find a static
 * handler on a mixins class by reflection and call it with hand-made arguments. Game rules,
 * capability fields, persistent data and map variables are set before each call to steer the
 * handler's choice.
 */
package net.mcreator.jjce;

import static org.junit.jupiter.api.Assertions.*;

import host.Console;
import host.launch.Game;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.UUID;
import net.mcreator.jjce.network.JjceModVariables;
import net.mcreator.jjce.procedures.JJCEContextProcedure;
import net.mcreator.jujutsucraft.procedures.EffectConfilmCharactorProcedure;
import net.mcreator.jujutsucraft.procedures.HollowPurpleProcedure;
import net.mcreator.jujutsucraft.procedures.SkillBoogieWoogieProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(host.launch.InGame.class)
class MixinRulesTest {
    /**
     * Sends System.out to a buffer while the runnable runs and returns what was printed; the
     * finally block puts the old stream back even when the runnable throws, so later output still
     * reaches the console.
     */
    static String out(Runnable r) {
        PrintStream old = System.out;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        System.setOut(new PrintStream(b, true));
        try {
            r.run();
        } finally {
            System.setOut(old);
        }
        return b.toString();
    }

    /**
     * Takes the first declared method of the named mixin class whose parameter count equals the
     * number of arguments, makes it accessible and invokes it with no instance, so it must be
     * static; the argument count has to single out one method because declared-method order is not
     * fixed.
     */
    static Object handler(String mixin, Object... args) throws Exception {
        Method m = java.util.Arrays.stream(Class.forName("net.mcreator.jjce.mixins." + mixin).getDeclaredMethods())
                .filter(h -> h.getParameterCount() == args.length).findFirst().orElseThrow();
        m.setAccessible(true);
        return m.invoke(null, args);
    }

    /**
     * Returns the first mob within 10 blocks of the player; callers summon one zombie nearby
     * first.
     */
    static Mob mob() {
        return Console.level().m_6443_(Mob.class, Console.player().m_20191_().m_82400_(10), e -> true).get(0);
    }

    @Test
    void gokunaTurnsOneHollowPurpleIntoOpen() {
        Game.newWorld();
        ServerPlayer p = Console.player();
        JjceModVariables.PlayerVariables v = p.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
        Runnable purple = () -> HollowPurpleProcedure.execute(Console.level(), 0, 0, 0, p);
        // With gokuna set, one Hollow Purple call runs Open instead and clears the flag, so the
        // next call runs Hollow Purple as usual.
        v.gokuna = true;
        String out = out(purple);
        assertTrue(out.contains("[jujutsucraft] OpenProcedure") && !out.contains("HollowPurple"), out);
        assertFalse(v.gokuna);
        assertTrue(out(purple).contains("[jujutsucraft] HollowPurpleProcedure"));
    }

    @Test
    void boogieWoogieSwapsOnlyWithAValidNeurolinkTarget() {
        Game.newWorld();
        Game.run("summon minecraft:zombie 3 0 3");
        ServerPlayer p = Console.player();
        Mob z = mob();
        double px = p.m_20185_(), zx = z.m_20185_();
        Runnable boogie = () -> SkillBoogieWoogieProcedure.execute(Console.level(), 0, 0, 0, p);
        // A random UUID with no entity and a string that is not a UUID both let the original
        // procedure run and leave the player in place.
        for (String target : new String[] {UUID.randomUUID().toString(), "not-a-uuid"}) {
            p.getPersistentData().m_128359_("neurolinktarget", target);
            assertTrue(out(boogie).contains("[jujutsucraft] SkillBoogieWoogieProcedure"), target);
            assertEquals(px, p.m_20185_());
        }
        // With the zombie's UUID as target, the original is skipped and the two x positions are
        // exchanged.
        p.getPersistentData().m_128359_("neurolinktarget", z.m_20149_());
        assertFalse(out(boogie).contains("SkillBoogieWoogie"));
        assertEquals(zx, p.m_20185_());
        assertEquals(px, z.m_20185_());
    }

    @Test
    void blackFlashQuartersAndMultipliesByTheRule() throws Exception {
        Game.newWorld();
        Game.run("gamerule jJCEBlackFlashDamage 3");
        // With the rule at 3, the input 40 becomes 30: a quarter of 40 is 10, times 3.
        assertEquals(30.0, handler("BlackFlashMultiplierMixin", 40.0, Console.level(), 0.0, 0.0, 0.0, Console.player()));
    }

    @Test
    void daeForcesTrueForAPlayerWithEffectAndAdvancement() throws Exception {
        Game.newWorld();
        // Both the zombie and Dev get domain amplification; the handler's first argument is the
        // incoming result.
        Game.run("summon minecraft:zombie 2 0 2", "effect give @e jujutsucraft:domain_amplification");
        Entity p = Console.player(), z = mob();
        // Without the advancement false stays false; with it the handler forces true when the
        // player comes last, but not when the order is swapped, where an incoming true just passes
        // through; clearing Dev's effects gives false again.
        assertEquals(false, handler("DAEMixin", false, Console.level(), z, p));
        Game.run("advancement grant Dev only jjce:domain_amplification_2");
        assertEquals(true, handler("DAEMixin", false, Console.level(), z, p));
        assertEquals(false, handler("DAEMixin", false, Console.level(), p, z));
        assertEquals(true, handler("DAEMixin", true, Console.level(), p, z));
        Game.run("effect clear Dev");
        assertEquals(false, handler("DAEMixin", false, Console.level(), z, p));
    }

    @Test
    void megumiAmbushFollowsTheRuleOnlyWithTheWorldExecuteReceived() throws Exception {
        Game.newWorld();
        Game.run("gamerule jJCETameInterruptionAllowed true");
        CompoundTag tag = new CompoundTag();
        tag.m_128379_("Other", true);
        // With the stored world removed, the handler returns false even for Ambush; calling
        // EffectConfilmCharactorProcedure on the level makes the same call return true.
        JJCEContextProcedure.WORLD.remove();
        assertEquals(false, handler("MegumiFailedAdjustment2Mixin", tag, "Ambush"));
        EffectConfilmCharactorProcedure.execute(Console.level(), 0, 0, 0, Console.player());
        assertEquals(true, handler("MegumiFailedAdjustment2Mixin", tag, "Ambush"));
        // A key missing from the tag gives false, Other gives its stored true, and turning the
        // rule off makes Ambush false again.
        assertEquals(false, handler("MegumiFailedAdjustment2Mixin", tag, "Missing"));
        assertEquals(true, handler("MegumiFailedAdjustment2Mixin", tag, "Other"));
        Game.run("gamerule jJCETameInterruptionAllowed false");
        assertEquals(false, handler("MegumiFailedAdjustment2Mixin", tag, "Ambush"));
    }

    @Test
    void yujiDismantleChanceReadsTheMapVariable() throws Exception {
        Game.newWorld();
        JjceModVariables.MapVariables.get(Console.level()).YujiDismantleChance = 0.7;
        // The incoming 0.2 is replaced by the map variable's 0.7.
        assertEquals(0.7, handler("YujiDismantleChanceMixin", 0.2, Console.player()));
    }

    @Test
    void rangedAttributesLoseTheirMaximum() {
        Game.newWorld();
        RangedAttribute health = (RangedAttribute) Attributes.f_22276_;
        // Health accepts 1e6 as it is, and a new attribute with range -1 to 1 returns
        // Double.MAX_VALUE / 2 for Double.MAX_VALUE, so the upper bound of 1 is not applied.
        assertEquals(1e6, health.m_6740_(1e6));
        assertEquals(Double.MAX_VALUE / 2, new RangedAttribute("x", 0, -1, 1).m_6740_(Double.MAX_VALUE));
    }
}
