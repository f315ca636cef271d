package net.mcreator.jjce;

import static org.junit.jupiter.api.Assertions.*;

import host.Console;
import host.launch.Game;
import host.launch.InGame;
import net.mcreator.jjce.entity.TojisSonEntity;
import net.mcreator.jjce.procedures.HasMahitoProcedure;
import net.minecraft.world.effect.MobEffects;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(InGame.class)
class StartTest {
    @Test
    void startBootsAndCountsTheModsContent() throws Exception {
        var p = new ProcessBuilder(ProcessHandle.current().info().command().orElseThrow(), "-cp", System.getProperty("java.class.path"), "host.launch.Main")
                .redirectErrorStream(true).start();
        p.getOutputStream().close();
        String out = new String(p.getInputStream().readAllBytes());
        assertEquals(0, p.waitFor(), out);
        assertTrue(out.contains("[host] jjce loaded: 7 items, 2 entity types, 1 effects, 3 menus, 8 key mappings, 2 renderers, "
                + "3 creative-tab entries, 28 game rules, 7 commands\n"), out);
        assertFalse(out.contains("Exception") || out.contains("Error"), out);
    }

    @Test
    void hasMahitoClearsMumOnTheHundredTwentiethTick() {
        Game.newWorld();
        var p = Console.player();
        Game.run("/give @s jjce:normal_finger{name_data:\"Mahito\"}");
        Console.onServer(() -> HasMahitoProcedure.execute(Console.level(), p));
        assertTrue(p.getPersistentData().m_128471_("MUM"));
        assertTrue(p.m_21205_().m_41619_());
        Game.run("tick 119");
        assertTrue(p.getPersistentData().m_128471_("MUM"));
        Game.run("tick");
        assertFalse(p.getPersistentData().m_128471_("MUM"));
        // queued off the server thread: dropped, so MUM stays
        Game.run("/give @s jjce:normal_finger{name_data:\"Mahito\"}");
        HasMahitoProcedure.execute(Console.level(), p);
        Game.run("tick 121");
        assertTrue(p.getPersistentData().m_128471_("MUM"));
    }

    @Test
    void tojisSonGetsItsJoinEffectsOneTickAfterSpawning() {
        Game.newWorld();
        Game.run("/summon jjce:tojis_son");
        var son = Console.level().m_6443_(TojisSonEntity.class, Console.player().m_20191_().m_82400_(5), e -> true).get(0);
        assertFalse(son.m_21023_(MobEffects.f_19600_));
        assertFalse(son.getPersistentData().m_128441_("TenShadowsTechnique14"));
        Game.run("tick");
        assertEquals(19, son.m_21124_(MobEffects.f_19600_).m_19564_());
        assertEquals(1, son.getPersistentData().m_128459_("TenShadowsTechnique14"));
        assertEquals(-2, son.getPersistentData().m_128459_("TenShadowsTechnique5"));
    }
}
