// Stand-in for Minecraft 1.20.1: progress on an advancement.
package net.minecraft.advancements;

import java.util.*;

public class AdvancementProgress {
    /**
     * Flat set that requires every criterion; real progress uses requirement groups.
     */
    private final Set<String> criteria, done = new LinkedHashSet<>();

    public AdvancementProgress(Advancement advancement) { criteria = advancement.criteria; }
    public boolean m_8193_() { return !criteria.isEmpty() && done.containsAll(criteria); }
    public boolean m_8196_(String criterion) { return criteria.contains(criterion) && done.add(criterion); }
    public boolean m_8209_(String criterion) { return done.remove(criterion); }
    public Iterable<String> m_8220_() { return new ArrayList<>(done); }

    public Iterable<String> m_8219_() {
        List<String> l = new ArrayList<>(criteria);
        l.removeAll(done);
        return l;
    }
}
