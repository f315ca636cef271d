/*
 * Calls jjce procedures directly on a live world and pins their results. The checks cover return
 * values, chat and trace output captured from System.out, persistent data as text, and capability
 * fields. Helpers spawn through commands and take the newest entity from a level query, run code
 * on the server thread while capturing output, and render the selected move as a short string.
 * Tests build state step by step, so each assertion depends on what the lines before it changed.
 */
package net.mcreator.jjce;

import static net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects.*;
import static net.mcreator.jujutsucraft.network.JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY;
import static org.junit.jupiter.api.Assertions.*;

import host.Console;
import host.launch.*;
import java.io.*;
import java.util.List;
import java.util.function.*;
import net.mcreator.jjce.network.JjceModVariables;
import net.mcreator.jjce.procedures.*;
import net.mcreator.jujutsucraft.entity.*;
import net.mcreator.jujutsucraft.init.JujutsucraftModAttributes;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.util.FakePlayerFactory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(InGame.class)
class RulesTest {
    static ServerPlayer p() { return Console.player(); }
    static ServerLevel l() { return Console.level(); }
    static PlayerVariables vars(Entity e) { return e.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(null); }
    /**
     * Applies an effect for 100 ticks at the given amplifier, with both booleans false.
     */
    static void eff(LivingEntity e, MobEffect m, int amp) { e.m_7292_(new MobEffectInstance(m, 100, amp, false, false)); }
    static net.minecraft.nbt.CompoundTag d() { return p().getPersistentData(); }
    /**
     * Persistent data as tag text, so a whole tag can be compared with one string.
     */
    static String pd(Entity e) { return e.getPersistentData().toString(); }
    /**
     * Runs the command and returns the last entity from a ±99 box, taken as the newest; the cast
     * is unchecked, so the caller's type must match what appeared.
     */
    static <T extends Entity> T spawn(String line) {
        Game.run(line);
        var all = l().m_6443_(Entity.class, new AABB(-99, -99, -99, 99, 99, 99), e -> true);
        return (T) all.get(all.size() - 1);
    }
    static Zombie zombie(String pos) { return spawn("summon minecraft:zombie " + pos); }
    static String pose(Entity e) { return e.m_20185_() + " " + e.m_20186_() + " " + e.m_20189_() + " " + e.m_146908_() + " " + e.m_146909_(); }
    /**
     * Runs the code through Console.onServer with System.out captured, and puts the old stream
     * back even on failure.
     */
    static String out(Runnable r) {
        PrintStream old = System.out;
        var b = new ByteArrayOutputStream();
        System.setOut(new PrintStream(b, true));
        try { Console.onServer(r); } finally { System.setOut(old); }
        return b.toString();
    }
    static void grant(String id) { Game.run("advancement grant Dev only " + id); }
    static String jjc(String procedure) { return "[jujutsucraft] " + procedure + "Procedure\n"; }
    // selected move: "slot name cost [P][C]", "-" if refused
    static String pick(boolean ok) {
        // Numbers are cast to int, so a cost of 50.0 shows as 50.
        var v = vars(p());
        return !ok ? "-" : (int) v.PlayerSelectCurseTechnique + " " + v.PlayerSelectCurseTechniqueName + " " + (int) v.PlayerSelectCurseTechniqueCost
                + (v.PlayerSelectCurseTechniquePassive ? " P" : "") + (v.PlayerSelectCurseTechniqueCooldown ? " C" : "");
    }

    @Test
    void antiGriefEntriesAndRadius() {
        Game.newWorld();
        // Entries come in several forms; the origin is exactly 14 from the last entry and counts,
        // while z -0.1 is just over 14 away and does not.
        JjceModVariables.MapVariables.get(l()).AntiGrief.addAll(List.of("x, y, z", "[1, 2]", List.of(0, 0), "[14.0, 0, 0]"));
        assertTrue(CantBreakProcedure.execute(l(), 0, 0, 0));
        assertFalse(CantBreakProcedure.execute(l(), 0, 0, -0.1));
    }

    @Test
    void blacklistTeamOfTheOwner() {
        Game.newWorld();
        Zombie z = zombie("0 0 3");
        var board = l().m_6188_();
        // A zombie on no team is not matched; once it and Dev join BlackListDev, Dev matches both
        // the zombie and himself, but the zombie against itself does not, so the team is the one
        // named after the first argument.
        assertFalse(IsInTeamProcedure.execute(p(), z));
        board.m_6546_(z.m_20149_(), board.m_83492_("BlackListDev"));
        board.m_6546_("Dev", board.m_83492_("BlackListDev"));
        assertTrue(IsInTeamProcedure.execute(p(), z) && IsInTeamProcedure.execute(p(), p()));
        assertFalse(IsInTeamProcedure.execute(z, z));
    }

    @Test
    void kiraraMarkAndUnmark() {
        Game.newWorld();
        String[] tiers = {"Acrux", "Mimosa", "Gacrux", "Imai", "Epsilon Crucis"};
        // The five tier names map to 1 to 5 in order, and the lower-case name and null together
        // sum to 0.
        for (int i = 0; i < 5; i++)
            assertEquals(i + 1, MarkerToNumberProcedure.execute(tiers[i]));
        assertEquals(0, MarkerToNumberProcedure.execute("acrux") + MarkerToNumberProcedure.execute(null));
        // Max marks 3 and tier Mimosa; slot 1 holds a stale target named Gone, so the first mark
        // lands in slot 2.
        Game.run("gamerule jJCEMaxKiraraMarks 3", "/jjc set PlayerSelectCurseTechniqueName Mimosa");
        Zombie z = zombie("0 0 3");
        d().m_128359_("KiraraTarget1.0", "gone");
        d().m_128359_("KiraraTargetName1.0", "Gone");
        eff(p(), CURSED_TECHNIQUE.get(), 0);
        Runnable mark = () -> KiraraHandlerProcedure.execute(l(), p());
        // Marking uses up the cursed technique effect and writes tier, marker UUID and slot onto
        // the zombie.
        assertEquals("[chat] Marked: Zombie\n[chat] 2.0/3\n", out(mark));
        assertEquals("{MarkedKirara:\"Mimosa\",Marker:\"" + p().m_20149_() + "\",MarkerSlot:2.0d}", pd(z));
        assertFalse(p().m_21023_(CURSED_TECHNIQUE.get()));
        assertEquals("[chat] Already Marked\n", out(mark));
        // With SHIFT_PRESSED the player marks himself in slot 3, and a second try reports him
        // already marked.
        d().m_128379_("SHIFT_PRESSED", true);
        assertEquals("[chat] Marked: Dev\n[chat] 3.0/3\n", out(mark));
        assertEquals("[chat] You Are Already Marked.\n", out(mark));
        d().m_128379_("SHIFT_PRESSED", false);
        // Even with the zombie's Marker blanked, the player's three slots are full.
        z.getPersistentData().m_128359_("Marker", "");
        assertEquals("[chat] All Slots Filled.\n", out(mark));
        // The client level does not resolve the server zombie's UUID.
        assertNull(GetEntityFromUUIDProcedure.execute(Minecraft.m_91087_().f_91073_, z.m_20149_()));
        // Unmark all reports each stored name, including the stale Gone, then blanks every target
        // and marker string on the player and resets the zombie to empty and slot 0.
        String o = out(() -> KiraraUnmarkAllProcedure.execute(l(), p()));
        assertTrue(o.contains("UnMarked: Gone\n[chat] UnMarked: Zombie\n[chat] UnMarked: Dev\n"), o);
        assertFalse(pd(p()).matches(".*(KiraraTarget|Marke).*:\"[^\"].*"), pd(p()));
        assertEquals("{MarkedKirara:\"\",Marker:\"\",MarkerSlot:0.0d}", pd(z));
    }

    @Test
    void neuroLink() {
        Game.newWorld();
        // With length 1 a zombie at z 7 is out of reach, so nothing prints and no effect changes;
        // moved to 6.5 it can be linked.
        Game.run("gamerule jJCENeuroLinkLength 1");
        Zombie z = zombie("0 0 7");
        eff(p(), CURSED_TECHNIQUE.get(), 0);
        Runnable link = () -> NeuroLinkProcedure.execute(l(), p());
        assertEquals("", out(link));
        assertFalse(p().m_21023_(CURSED_TECHNIQUE.get()) || p().m_21023_(COOLDOWN_TIME.get()));
        z.m_6021_(0.5, 0, 6.5);
        assertEquals("[chat] Neuro-Linking With Zombie\n", out(link));
        // After two successful calls the cooldown has amplifier 2.
        out(link);
        assertEquals(2, p().m_21124_(COOLDOWN_TIME.get()).m_19564_());
        // The target UUID is kept for 19 ticks and cleared on the 20th.
        Game.run("tick 19");
        assertEquals(z.m_20149_(), d().m_128461_("neurolinktarget"));
        Game.run("tick");
        assertEquals("", d().m_128461_("neurolinktarget"));
    }

    @Test
    void skillTablesAndInfuse() {
        Game.newWorld();
        int[] ids = {5, 6, 7, 8, 15, 19, 20};
        String[] raga = {"AttackSpeed", "AttackOverhead", "TechniqueExplode", "StoneThrowing", "AttackOverheadSuper", "MahoragaCutTheWorld", "OtherDomainExpansion"};
        // Raga slots are 1600 plus a move id with any fraction, so 1605.7 runs AttackSpeed; 1609
        // and -1595 are refused.
        DoublePredicate rg = s -> RagaUtilsProcedure.execute(l(), 0, 0, 0, p(), s);
        for (int i = 0; i < 7; i++) {
            double id = 1600 + ids[i] + 0.7;
            assertEquals(jjc(raga[i]), out(() -> assertTrue(rg.test(id))));
        }
        assertFalse(rg.test(1609) || rg.test(-1595));
        IntPredicate rz = s -> RozetsuUtilsProcedure.execute(l(), 0, 0, 0, p(), s);
        // 6705 runs the shikigami skill and 6720 the domain expansion.
        assertEquals(jjc("SkillRozetsuShikigami") + jjc("OtherDomainExpansion"), out(() -> assertTrue(rz.test(6705) && rz.test(6720))));
        // On an unowned vessel 6706 takes the cursed technique effect but keeps both items, and
        // 6707 is refused; once the vessel's OWNER_UUID is the player, 6706 stores 215 in skr and
        // takes one item.
        Entity v = spawn("summon jujutsucraft:rozetsu_shikigami_vessel 0 0 3");
        Game.run("give Dev jujutsucraft:copied_cursed_technique{skill:215} 2");
        eff(p(), CURSED_TECHNIQUE.get(), 0);
        assertTrue(rz.test(6706));
        assertFalse(p().m_21023_(CURSED_TECHNIQUE.get()) || rz.test(6707) || p().m_21205_().m_41613_() < 2);
        v.getPersistentData().m_128359_("OWNER_UUID", p().m_20149_());
        rz.test(6706);
        assertEquals("215.0 1", v.getPersistentData().m_128459_("skr") + " " + p().m_21205_().m_41613_());
        IntPredicate bm = s -> YujiBMUtilsProcedure.execute(l(), 0, 0, 0, p(), s);
        // 2107 and 2108 set skill to 1005 and 1016; 2109 runs Piercing Blood, 2110 Dismantle or
        // Cleave while sneaking, and 2111 is refused.
        assertTrue(bm.test(2107) && d().m_128459_("skill") == 1005 && bm.test(2108) && d().m_128459_("skill") == 1016);
        assertEquals(jjc("PiercingBlood") + jjc("Dismantle"), out(() -> assertTrue(bm.test(2109) && bm.test(2110))));
        p().m_20260_(true); // the caster sneaks; this host's shift key stays up
        String cleave = out(() -> bm.test(2110));
        p().m_20260_(false);
        assertEquals(jjc("Cleave"), cleave);
        assertFalse(bm.test(2111));
    }

    @Test
    void damageMultiplier() {
        Game.newWorld();
        // Effects stack on the target: physical gifted at amplifier 0 gives 2.0, at 1 it gives
        // 0.2, and adding Sukuna gives 0.
        Zombie z = zombie("0 0 3");
        MahitoEntity m = spawn("summon jujutsucraft:mahito 0 0 5");
        ToDoubleFunction<Entity> dmg = e -> ChangeDamage1505Procedure.execute(p(), e);
        eff(z, PHYSICAL_GIFTED_EFFECT.get(), 0);
        assertEquals(2.0, dmg.applyAsDouble(z));
        eff(z, PHYSICAL_GIFTED_EFFECT.get(), 1);
        assertEquals(0.2, dmg.applyAsDouble(z), 1e-9);
        eff(z, SUKUNA_EFFECT.get(), 0);
        assertEquals(0, dmg.applyAsDouble(z));
        // With domain amplification Mahito gives 0.2 and the player 2.0; technique 15 with the
        // observation grant lowers the player to 0.1, and unstable gives 1.0 for the player and
        // 2.0 for Mahito.
        eff(m, DOMAIN_AMPLIFICATION.get(), 0);
        eff(p(), DOMAIN_AMPLIFICATION.get(), 0);
        assertEquals(0.2, dmg.applyAsDouble(m), 1e-9);
        assertEquals(2.0, dmg.applyAsDouble(p()));
        vars(p()).PlayerCurseTechnique2 = 15;
        grant("jujutsucraft:observation_of_the_soul");
        assertEquals(0.1, dmg.applyAsDouble(p()), 1e-9);
        eff(p(), UNSTABLE.get(), 0);
        eff(m, UNSTABLE.get(), 0);
        assertEquals(1.0, dmg.applyAsDouble(p()));
        assertEquals(2.0, dmg.applyAsDouble(m));
    }

    @Test
    void soulDamageAndMahitoFlag() {
        Game.newWorld();
        Predicate<Entity> sdc = SDCProcedure::execute;
        // False for a plain player and a zombie, true for the shinjuku Itadori entity and for a
        // player with skill 2110, still true after soul_trait.
        assertFalse(sdc.test(p()) || sdc.test(zombie("0 0 3")));
        assertTrue(sdc.test(spawn("summon jujutsucraft:itadori_yuji_shinjuku 0 0 5")));
        d().m_128347_("skill", 2110);
        assertTrue(sdc.test(p()));
        grant("jjce:soul_trait");
        assertTrue(sdc.test(p()));
        Runnable mahito = () -> HasMahitoProcedure.execute(l(), p());
        // A Mahito copy sits in the main hand and a finger in the off hand, with the off hand in
        // use.
        Game.run("give Dev jujutsucraft:copied_cursed_technique{name_data:\"Mahito\"}", "/item replace entity @s weapon.offhand with jjce:normal_finger");
        p().m_6672_(InteractionHand.OFF_HAND); // using the off-hand item
        // The call takes the main-hand item and sets MUM, which holds through 119 ticks and clears
        // on the next; a MUM set by hand is then cleared without taking the Toji copy.
        Console.onServer(mahito);
        assertTrue(p().m_21205_().m_41619_() && !p().m_21120_(InteractionHand.OFF_HAND).m_41619_());
        Game.run("tick 119");
        assertTrue(d().m_128471_("MUM"));
        Game.run("tick", "give Dev jujutsucraft:copied_cursed_technique{name_data:\"Toji\"}");
        assertFalse(d().m_128471_("MUM"));
        d().m_128379_("MUM", true);
        Console.onServer(mahito);
        assertFalse(d().m_128471_("MUM") || p().m_21205_().m_41619_());
    }

    @Test
    void gameRuleReaders() {
        Game.newWorld();
        Game.run("gamerule jJCEBlackFlashDamage 9");
        // The rule value is read as a double; IsBFAndMah is true for the divine general only while
        // the Mahoraga rule is on, and GameCheck turns true for technique 67 and, with
        // jJCENoNeedRika, for the divine general.
        assertEquals(9.0, BFDProcedure.execute(l()));
        Entity raga = spawn("summon jujutsucraft:eight_handled_sword_divergent_sila_divine_general_mahoraga");
        assertTrue(IsBFAndMahProcedure.execute(l(), raga));
        assertFalse(IsBFAndMahProcedure.execute(l(), p()));
        Game.run("gamerule jJCEMahoragHitBlackFlash false");
        assertFalse(IsBFAndMahProcedure.execute(l(), raga) || GameCheckProcedure.execute(l(), p()));
        vars(p()).PlayerCurseTechnique2 = 67;
        assertTrue(GameCheckProcedure.execute(l(), p()));
        Game.run("gamerule jJCENoNeedRika true");
        assertTrue(GameCheckProcedure.execute(l(), raga));
    }

    @Test
    void attractAndRctThresholds() {
        Game.newWorld();
        Zombie z = zombie("0 0 3");
        eff(p(), MobEffects.f_19600_, 0);
        // At equal levels both orders pass; after the zombie gets amplifier 1, the zombie-first
        // order fails and the reverse still holds.
        assertTrue(CanAttractProcedure.execute(z, p()) && CanAttractProcedure.execute(p(), z));
        eff(z, MobEffects.f_19600_, 1);
        assertFalse(CanAttractProcedure.execute(z, p()));
        assertTrue(CanAttractProcedure.execute(p(), z));
        var v = vars(p());
        Supplier<Boolean> rct = () -> CanRCTProcedure.execute(l(), p());
        // RCT needs PlayerCursePowerFormer above 150 and PlayerCursePower of at least 10, and is
        // refused while skill is non-zero or the cursed technique effect is on.
        v.PlayerCursePowerFormer = 150;
        v.PlayerCursePower = 10;
        assertFalse(rct.get());
        v.PlayerCursePowerFormer = 151;
        assertTrue(rct.get());
        v.PlayerCursePower = 9.9;
        assertFalse(rct.get());
        v.PlayerCursePower = 10;
        d().m_128347_("skill", 1);
        assertFalse(rct.get());
        d().m_128347_("skill", 0);
        eff(p(), CURSED_TECHNIQUE.get(), 0);
        assertFalse(rct.get());
    }

    @Test
    void yujiMoveSlots() {
        Game.newWorld();
        // In a domain, slot 5 is offered until the sure-hit rule is on and again after
        // soul_dismantle; slot 10 needs an active domain, slot 20 needs none, and unstable refuses
        // 20, 6 and 19 until special grade, finger 1 and yujiBM unlock 6 and the passive Sukuna
        // move.
        IntFunction<String> y = i -> pick(YujiMovesProcedure.execute(l(), p(), i));
        eff(p(), DOMAIN_EXPANSION.get(), 0);
        assertEquals("5 Divergent Fist 50", y.apply(5));
        Game.run("gamerule jJCEYujiSureHit true");
        assertEquals("-", y.apply(5));
        assertEquals("10 Soul Cut 350", y.apply(10));
        assertEquals("-", y.apply(20));
        grant("jjce:soul_dismantle");
        assertEquals("5 Divergent Fist 50", y.apply(5));
        p().m_21195_(DOMAIN_EXPANSION.get());
        assertEquals("-", y.apply(10));
        assertEquals("20 Domain Expansion 1250", y.apply(20));
        eff(p(), UNSTABLE.get(), 0);
        assertEquals("---", y.apply(20) + y.apply(6) + y.apply(19));
        grant("jujutsucraft:sorcerer_grade_special");
        grant("jujutsucraft:sukuna_finger_1");
        Game.run("gamerule yujiBM true");
        assertEquals("6 Black Flash 300", y.apply(6));
        assertEquals("19 Sukuna 0 P C", y.apply(19));
        assertEquals("-", y.apply(3));
    }

    @Test
    void rozetsuMoveSlots() {
        Game.newWorld();
        IntFunction<String> r = i -> pick(RozetsuProcedure.execute(l(), p(), i));
        // Semi grade 1 unlocks 5 and 6, mastery unlocks 20 unless a domain is active, 7 is
        // refused, and the client player is refused at once.
        assertEquals("--", r.apply(5) + r.apply(6));
        grant("jujutsucraft:sorcerer_grade_1_semi");
        assertEquals("5 Create 300", r.apply(5));
        assertEquals("6 Infuse 100 P", r.apply(6));
        assertEquals("--", r.apply(20) + r.apply(7));
        grant("jujutsucraft:mastery_domain_expansion");
        assertEquals("20 Domain Expansion 1250", r.apply(20));
        eff(p(), DOMAIN_EXPANSION.get(), 0);
        assertEquals("-", r.apply(20));
        assertFalse(RozetsuProcedure.execute(l(), Minecraft.m_91087_().f_91074_, 5));
    }

    @Test
    void ownerLookupCentredOnEntity() {
        Game.newWorld();
        Zombie a = zombie("0 0 3"), b = zombie("0 0 5");
        a.getPersistentData().m_128359_("OWNER_UUID", p().m_20149_());
        b.getPersistentData().m_128359_("OWNER_UUID", a.m_20149_());
        // With a null second argument the owner of the third is returned, otherwise the owner of
        // the second is searched around the third; after a moves to z 52.5 it is still found near
        // b at z 5 but not near the player at the origin.
        assertSame(p(), GetEntityOwnerProcedure.execute(l(), null, a));
        assertSame(a, GetEntityOwnerProcedure.execute(l(), b, p()));
        a.m_6021_(0.5, 0, 52.5);
        assertSame(a, GetEntityOwnerProcedure.execute(l(), null, b));
        assertNull(GetEntityOwnerProcedure.execute(l(), b, p()));
    }

    @Test
    void lookDrivenMotionAndSpawn() {
        Game.newWorld();
        Zombie z = zombie("0 0 3");
        // Looking straight up, a forward push of 2 goes fully into y.
        Game.run("/tp 0 0 0 0 -90");
        OverrideForwardProcedure.execute(z, p(), 2);
        assertEquals(2, z.m_20184_().f_82480_, 1e-9);
        assertEquals(0, z.m_20184_().f_82481_, 1e-9);
        Game.run("/tp 0 0 0 90 0");
        d().m_128347_("NameRanged", 7);
        // Facing yaw 90, the call prints SetRangedAmmo and spawns a mob at the given point with
        // 400 health, size 5 and NameRanged copied to NameRanged_ranged, which spawn with tick
        // picks up as newest.
        assertEquals(jjc("SetRangedAmmo"), out(() -> HollowNukeProcedure.execute(l(), 1.3, 2, 3.7, p())));
        JujutsuMobEntity n = spawn("tick");
        assertEquals("1.3 2.0 3.7 90.0 0.0 400.0 5.0", pose(n) + " " + n.m_21223_() + " " + n.m_21051_(JujutsucraftModAttributes.SIZE.get()).m_22115_());
        assertTrue(pd(n).startsWith("{NameRanged_ranged:7.0d,betrayal:1b,cnt6:2.0d,explode:1b,size:5.0d,x_power:-3.0d,"), pd(n));
    }

    @Test
    void gradeAndTechniqueSetters() {
        Game.newWorld();
        // Grades 1 and 3 give 4; after the_honored_one and two held fingers it is 7.
        grant("jujutsucraft:sorcerer_grade_1");
        grant("jujutsucraft:sorcerer_grade_3");
        assertEquals(4, ReturnGradeProcedure.execute(p()));
        grant("jjce:the_honored_one");
        Game.run("give Dev jujutsucraft:sukuna_finger 2");
        assertEquals(7, ReturnGradeProcedure.execute(p()));
        // Both technique fields become 67 and one finger is taken.
        RozetsProcedure.execute(l(), p());
        assertEquals("67.0 67.0 1", vars(p()).PlayerCurseTechnique + " " + vars(p()).PlayerCurseTechnique2 + " " + p().m_21205_().m_41613_());
        var jjce = p().getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
        // With jogo set the ability runs Open and clears the flag.
        jjce.jogo = true;
        assertEquals(jjc("Open"), out(() -> JogoAbilityProcedure.execute(l(), 0, 0, 0, p())));
        assertFalse(jjce.jogo);
    }

    @Test
    void dismantleParry() {
        Game.newWorld();
        Zombie z = zombie("0 0 3");
        var fake = FakePlayerFactory.getMinecraft(l());
        BiFunction<Entity, Double, String> fd = (s, c) -> out(() -> ForceDismantleOnKeyPressedProcedure.execute(l(), s, p(), c));
        // A zombie source with 3.0 is parried; the second call leaves PRESS_Z false, cnt6 3, skill
        // 105 and the cursed technique effect at amplifier 2.
        assertEquals("[chat] Parried Dismantle.\n", fd.apply(z, 3.0));
        fd.apply(z, 3.0);
        assertEquals("{PRESS_Z:0b,cnt6:3.0d,skill:105.0d} 2", pd(p()) + " " + p().m_21124_(CURSED_TECHNIQUE.get()).m_19564_());
        // The fake player is nullified and cnt6 stays 3, but once its technique 2 is 1, its 9.0
        // goes through.
        assertEquals("[chat] Nullified Dismantle\n", fd.apply(fake, 9.0));
        assertEquals(3, d().m_128459_("cnt6"));
        vars(fake).PlayerCurseTechnique2 = 1;
        fd.apply(fake, 9.0);
        assertEquals(9, d().m_128459_("cnt6"));
    }

    @Test
    void guardDamageAndSmallReaders() {
        Game.newWorld();
        Runnable bind = () -> TestBindOnKeyPressedProcedure.execute(l(), p());
        // The base value is 6.67; with guard, zone, the three effects, attack and PASSIVE_POWERFIX
        // 0.5 it reads 5.25.
        assertTrue(out(bind).contains("Value: §f6.67 "));
        eff(p(), GUARD.get(), 1);
        eff(p(), ZONE.get(), 2);
        eff(p(), MobEffects.f_19610_, 0);
        eff(p(), MobEffects.f_19600_, 0);
        eff(p(), MobEffects.f_19613_, 0);
        d().m_128379_("attack", true);
        d().m_128347_("PASSIVE_POWERFIX", 0.5);
        assertTrue(out(bind).contains("Value: §f5.25 "));
        Zombie z = zombie("0 0 3");
        DoubleFunction<String> name = GetMoveNameProcedure::execute;
        // The fraction is dropped, a negative id has its own name, and an unknown id prints as
        // Unknown with its integer.
        assertEquals("Dismantle Overhead Attack Unknown (3)", name.apply(105.9) + " " + name.apply(-105.7) + " " + name.apply(3.7));
        // snca picks the AI: 1, 3.4, 3.5 and 40 each run one, 3.4 and 3.5 run different ones, and
        // 0 and 41 run none.
        double[] snca = {1, 3.4, 3.5, 40, 0, 41};
        String[] ai = {"AISukuna", "AIInumakiToge", "AIJogo", "AIInoTakuma"};
        for (int i = 0; i < 6; i++) {
            z.getPersistentData().m_128347_("snca", snca[i]);
            assertEquals(i < 4 ? jjc(ai[i]) : "", out(() -> AIProcedure.execute(l(), 0, 0, 0, z)));
        }
    }
}
