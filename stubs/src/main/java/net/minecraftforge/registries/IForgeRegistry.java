// Stand-in for Forge 47: a registry of game objects by id.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public interface IForgeRegistry<V> {
    ResourceLocation getKey(V value);

    V getValue(ResourceLocation key);

    boolean containsKey(ResourceLocation key);

    Set<ResourceLocation> getKeys();

    ResourceKey<Registry<V>> getRegistryKey();

    void register(ResourceLocation key, V value);
}
