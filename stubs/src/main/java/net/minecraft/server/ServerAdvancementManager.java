// Stand-in for Minecraft 1.20.1: advancements from data/*/advancements/*.json.
package net.minecraft.server;

import com.google.gson.*;
import java.util.*;
import java.util.regex.*;
import net.minecraft.advancements.Advancement;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ClasspathScan;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

    public ServerAdvancementManager() {
        Pattern p = Pattern.compile("data/([^/]+)/advancements/(.+)\\.json");
        ClasspathScan.list("data").forEach((path, url) -> {
            Matcher m = p.matcher(path);
            if (!m.matches())
                return;
            JsonObject j = ClasspathScan.json(url);
            JsonElement t = j.getAsJsonObject("display").get("title");
            JsonObject o = t.isJsonObject() ? t.getAsJsonObject() : null;
            Component title = o == null ? Component.m_237113_(t.getAsString()) : o.has("translate") ? Component.m_237115_(o.get("translate").getAsString()) : Component.m_237113_(o.get("text").getAsString());
            Set<String> criteria = new LinkedHashSet<>();
            j.getAsJsonObject("criteria").entrySet().forEach(e -> criteria.add(e.getKey()));
            // Only the title and criterion names are kept; parents, rewards and requirements are
            // not read, unlike Minecraft.
            advancements.put(new ResourceLocation(m.group(1), m.group(2)), new Advancement(title, criteria));
        });
    }

    public Advancement m_136041_(ResourceLocation id) { return advancements.get(id); }
}
