/*
 * Checks custom entities and items in a running game. It covers a summoned boss's AI trace lines,
 * its refusal of one damage type, its texture surviving an NBT round trip, and its removal timing
 * after death. It also covers effects and flags that appear on a summoned son after his first
 * tick, block conversion by the domain item, and the finger item that moves the player into a mob.
 * Entities are found near the player with find, and damage is built from the level's damage-type
 * registry so the hurt method can be called directly.
 */
package net.mcreator.jjce;

import static org.junit.jupiter.api.Assertions.*;

import host.Console;
import host.launch.Game;
import net.mcreator.jjce.entity.*;
import net.mcreator.jjce.init.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.util.FakePlayerFactory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(host.launch.InGame.class)
class ItemsEntitiesTest {
    /**
     * Returns the first entity of the type within 10 blocks of the player's bounding box, or null;
     * callers use it right after summoning at or near the player.
     */
    static <T extends Entity> T find(Class<T> type) {
        var found = Console.level().m_6443_(type, Console.player().m_20191_().m_82400_(10), e -> true);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Builds a damage source from a damage-type key with no entity behind it, so hurt can be
     * called without an attacker.
     */
    static DamageSource damage(ResourceKey<DamageType> key) {
        return new DamageSource(Console.level().m_9598_().m_175515_(Registries.f_268580_).m_246971_(key), null);
    }

    @Test
    void gojona() {
        Game.newWorld();
        Game.run("/summon jjce:gojona");
        GojonaEntity g = find(GojonaEntity.class);
        String out = Game.run("tick");
        assertTrue(out.contains("[jujutsucraft] AISukunaProcedure") && out.contains("[jujutsucraft] AIGojoSchoolDaysProcedure"), out);
        float health = g.m_21223_();
        // Damage of type f_268631_ is refused and health is unchanged, while 100 generic damage
        // goes through and lowers health by exactly 100.
        assertFalse(g.m_6469_(damage(DamageTypes.f_268631_), 100));
        assertEquals(health, g.m_21223_());
        assertTrue(g.m_6469_(damage(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("generic"))), 100));
        assertEquals(health - 100, g.m_21223_());
        // The texture is written to a tag and read into a fresh entity to check that it survives
        // save and load.
        g.setTexture("gojo");
        var loaded = new GojonaEntity(JjceModEntities.GOJONA.get(), Console.level());
        loaded.m_20258_(g.m_20240_(new CompoundTag()));
        assertEquals("gojo", loaded.getTexture());
        // With health set to 0, the entity is still there after 19 ticks and removed on the 20th.
        g.m_21153_(0);
        Game.run("tick 19");
        assertFalse(g.m_213877_());
        Game.run("tick");
        assertTrue(g.m_213877_());
    }

    @Test
    void tojisSonGetsTenShadowsOneTickAfterJoining() {
        Game.newWorld();
        Game.run("/summon jjce:tojis_son");
        TojisSonEntity son = find(TojisSonEntity.class);
        // The effect is missing right after the summon and appears only after the first tick, at
        // amplifier 19 with duration -1, the infinite marker.
        assertFalse(son.m_21023_(MobEffects.f_19600_));
        assertTrue(Game.run("tick").contains("[jujutsucraft] AIFushiguroMegumiProcedure"));
        var strength = son.m_21124_(MobEffects.f_19600_);
        assertEquals(19, strength.m_19564_());
        assertEquals(-1, strength.m_19557_());
        CompoundTag data = son.getPersistentData();
        // Technique 14 is set to 1, while 11, 9 and 5 are set to -2.
        assertEquals(1, data.m_128459_("TenShadowsTechnique14"));
        for (int n : new int[] {11, 9, 5})
            assertEquals(-2, data.m_128459_("TenShadowsTechnique" + n));
    }

    @Test
    void nahIdDomainTurnsTheMatchingBlocksAroundIntoDiamond() {
        Game.newWorld();
        var level = Console.level();
        // A different block placed at (1,-1,1) shows that only blocks matching the layer are
        // converted.
        level.m_7731_(new BlockPos(1, -1, 1), Blocks.f_50493_.m_49966_(), 3);
        Game.run("/give @s jjce:nah_id_domain", "use 0 -1 0");
        // In the 5x5 square at y -1, the placed block at (1,1) is kept, other cells with both |x|
        // and |z| below 2 become f_50090_, and the outer ring stays f_50069_, so the conversion
        // reaches one block around the target.
        for (int x = -2; x <= 2; x++)
            for (int z = -2; z <= 2; z++)
                assertSame(x == 1 && z == 1 ? Blocks.f_50493_ : Math.abs(x) < 2 && Math.abs(z) < 2 ? Blocks.f_50090_ : Blocks.f_50069_,
                        level.m_8055_(new BlockPos(x, -1, z)).m_60734_(), x + " " + z);
        // The layer below and the air above the target are left as they were.
        assertSame(Blocks.f_50069_, level.m_8055_(new BlockPos(0, -2, 0)).m_60734_());
        assertSame(Blocks.f_50016_, level.m_8055_(new BlockPos(0, 0, 0)).m_60734_());
    }

    @Test
    void fingerTakesOverTheMobsBody() {
        Game.newWorld();
        Game.run("/summon jjce:tojis_son 5 0 7");
        // With nothing in hand, interacting prints nothing and the mob stays.
        assertEquals("", Game.run("interact @e"));
        TojisSonEntity son = find(TojisSonEntity.class);
        assertFalse(son.m_213877_());
        // Holding two fingers, the interaction sets the second technique to 6, puts the player
        // exactly on the mob's position, uses one finger and removes the mob.
        String out = Game.run("/give @s jjce:normal_finger 2", "interact @e");
        assertTrue(out.contains("Setting Id To 6.0"), out);
        assertEquals(0, Console.player().m_20238_(son.m_20182_()));
        assertEquals(1, Console.player().m_21205_().m_41613_());
        assertTrue(son.m_213877_());
        assertTrue(Game.run("/data get entity @s").contains("SecondCT:6.0d"));
        // Interacting with a fake player prints nothing and uses no finger.
        var other = FakePlayerFactory.getMinecraft(Console.level());
        Console.level().m_7967_(other);
        assertEquals("", Game.run("interact " + other.m_20149_()));
        assertEquals(1, Console.player().m_21205_().m_41613_());
    }
}
