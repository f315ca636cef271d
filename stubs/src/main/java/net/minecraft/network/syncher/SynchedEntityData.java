// Stand-in for Minecraft 1.20.1: an entity's synced data (nothing is sent).
package net.minecraft.network.syncher;

import java.util.*;
import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> type) { return new EntityDataAccessor<>(); }
    /**
     * Defining twice just overwrites here; Minecraft throws.
     */
    public <T> void m_135372_(EntityDataAccessor<T> key, T value) { values.put(key, value); }
    public <T> void m_135381_(EntityDataAccessor<T> key, T value) { values.put(key, value); }
    public <T> T m_135370_(EntityDataAccessor<T> key) { return (T) values.get(key); }
}
