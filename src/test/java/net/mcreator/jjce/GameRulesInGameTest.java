package net.mcreator.jjce;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.Console;
import host.launch.Game;
import host.launch.InGame;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(InGame.class)
class GameRulesInGameTest {
        @Test
        void gojonaKeepsHealthAboveTheVanillaCap() {
            Game.newWorld();
            Game.run("/summon jjce:gojona");
            var gojona = Console.level().m_6443_(net.mcreator.jjce.entity.GojonaEntity.class, Console.player().m_20191_().m_82400_(5), e -> true).get(0);
            assertEquals(1500, gojona.m_21051_(Attributes.f_22276_).m_22115_());
        }
}
