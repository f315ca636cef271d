// Stand-in for Minecraft 1.20.1: an advancement.
package net.minecraft.advancements;

import java.util.Set;
import net.minecraft.network.chat.Component;

public class Advancement {
    private final Component title;
    final Set<String> criteria;

    public Advancement(Component title, Set<String> criteria) { this.title = title; this.criteria = criteria; }

    /**
     * Gives plain bracketed text, without the real hover styling.
     */
    public Component m_138330_() { return Component.m_237113_("[" + title.getString() + "]"); }
}
