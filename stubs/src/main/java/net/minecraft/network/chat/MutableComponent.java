// Stand-in for Minecraft 1.20.1: a text component (keys from assets/*/lang/en_us.json).
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.server.packs.resources.ClasspathScan;

/**
 * No equals: same-text components are unequal here, unlike Minecraft, which compares content and
 * style.
 */
public class MutableComponent implements Component {
    private static Map<String, String> lang;
    private final String text, key;

    MutableComponent(String text, String key) { this.text = text; this.key = key; }

    private static synchronized Map<String, String> lang() {
        if (lang == null) {
            lang = new HashMap<>();
            ClasspathScan.list("assets").forEach((p, u) -> {
                if (p.endsWith("/lang/en_us.json"))
                    ClasspathScan.json(u).entrySet().forEach(e -> lang.put(e.getKey(), e.getValue().getAsString()));
            });
        }

        return lang;
    }

    public String getString() { return key == null ? text : lang().getOrDefault(key, key); }
    public String toString() { return getString(); }
}
