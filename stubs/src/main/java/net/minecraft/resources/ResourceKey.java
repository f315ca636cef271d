// Stand-in for Minecraft 1.20.1: a typed registry key (interned).
package net.minecraft.resources;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;

public class ResourceKey<T> {
    private static final Map<String, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();
    private final ResourceLocation registry, location;

    private ResourceKey(ResourceLocation registry, ResourceLocation location) { this.registry = registry; this.location = location; }

    private static <T> ResourceKey<T> create(ResourceLocation registry, ResourceLocation id) { return (ResourceKey<T>) VALUES.computeIfAbsent(registry + " / " + id, k -> new ResourceKey<>(registry, id)); }
    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation id) { return create(registry.location, id); }
    public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation id) { return create(new ResourceLocation("root"), id); }
    public String toString() { return "ResourceKey[" + registry + " / " + location + "]"; }
}
