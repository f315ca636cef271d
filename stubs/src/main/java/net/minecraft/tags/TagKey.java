// Stand-in for Minecraft 1.20.1: a tag key (every tag is empty here).
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class TagKey<T> {
    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation id) { return new TagKey<>(); }
}
