// Stand-in for Minecraft 1.20.1: a level's saved data.
package net.minecraft.world.level.storage;

import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();

    /**
     * Never calls load or reads from disk, unlike Minecraft.
     */
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) { return (T) cache.computeIfAbsent(name, n -> create.get()); }
    public void m_164855_(String name, SavedData data) { cache.put(name, data); }
}
