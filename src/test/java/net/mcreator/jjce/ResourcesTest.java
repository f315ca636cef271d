/*
 * Checks that names used in the main sources resolve to shipped resources. Each entity renderer's
 * texture must be on the classpath, each jjce or jujutsucraft advancement id found in the sources
 * must load with a translated title, and translation keys, key-binding names, game rules and jjce
 * registry entries must each have a translation. Everything missing goes into one list, so a
 * single failure reports all gaps at once.
 */
package net.mcreator.jjce;

import static org.junit.jupiter.api.Assertions.*;

import host.Console;
import host.launch.Game;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Pattern;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(host.launch.InGame.class)
class ResourcesTest {
    @Test
    void whatTheCodeNamesIsShipped() throws Exception {
        Game.newWorld();
        var sources = new StringBuilder();
        // Every file under src/main/java is appended into one string for the regex; the path is
        // relative, so the run must start in the project root.
        try (var files = Files.walk(Path.of("src/main/java"))) {
            for (Path p : files.filter(Files::isRegularFile).toList())
                sources.append(Files.readString(p));
        }
        List<String> missing = new ArrayList<>();
        var loader = ResourcesTest.class.getClassLoader();
        for (EntityRenderer<?> r : Console.renderers().values()) {
            // The texture is requested with a null entity, and its namespace and path form the
            // assets path looked up on the classpath.
            ResourceLocation t = ((EntityRenderer) r).m_5478_(null);
            if (loader.getResource("assets/" + t.m_135827_() + "/" + t.m_135815_()) == null)
                missing.add(t.toString());
        }
        Set<String> keys = new TreeSet<>();
        // Group 1 captures namespaced advancement ids, group 3 translation keys, group 4 key.
        // names and group 5 game rule names, which get the gamerule. prefix.
        var m = Pattern.compile("m_136041_\\(new ResourceLocation\\(\"((jjce|jujutsucraft):[^\"]+)\"|m_237115_\\(\"([^\"]+)\"|\"(key\\.[\\w.]+)\"|m_46189_\\(\"(\\w+)\"").matcher(sources);
        while (m.find())
            if (m.group(1) != null) {
                var adv = Console.server().m_129889_().m_136041_(new ResourceLocation(m.group(1)));
                // A title still holding advancements. counts as untranslated.
                if (adv == null || adv.m_138330_().getString().contains("advancements."))
                    missing.add(m.group(1));
            } else
                keys.add(m.group(3) != null ? m.group(3) : m.group(4) != null ? m.group(4) : "gamerule." + m.group(5));
        for (var e : Map.of("item", ForgeRegistries.ITEMS, "entity", ForgeRegistries.ENTITY_TYPES, "effect", ForgeRegistries.MOB_EFFECTS).entrySet())
            for (ResourceLocation id : e.getValue().getKeys())
                if (id.m_135827_().equals("jjce"))
                    keys.add(e.getKey() + ".jjce." + id.m_135815_());
        for (String k : keys)
            if (Component.m_237115_(k).getString().equals(k))
                missing.add(k);
        // More than 60 keys shows the regex matched, so an empty missing list is not empty by
        // accident.
        assertTrue(keys.size() > 60, keys.toString());
        assertEquals(List.of(), missing);
    }
}
