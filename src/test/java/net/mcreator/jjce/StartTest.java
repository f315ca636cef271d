package net.mcreator.jjce;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Console;
import host.launch.Game;
import host.launch.InGame;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

class StartTest {
    @Test
    void bootRegistersTheModsContent() {
        Game.newWorld();
        String out = Game.run("/summon jjce:gojona");
        assertTrue(out.contains("Summoned new Gojona"), out);
    }
}
