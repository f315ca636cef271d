// Stand-in for Forge 47: registry event, one per registry.
package net.minecraftforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class RegisterEvent extends Event {
    private final ResourceKey<? extends Registry<?>> key;

    public RegisterEvent(ResourceKey<? extends Registry<?>> key) { this.key = key; }

    /**
     * Forge has no such method; this stub posts one event for each key in ForgeRegistries.ALL.
     */
    public static void postAll(IEventBus bus) {
        for (ResourceKey k : ForgeRegistries.ALL.keySet())
            bus.post(new RegisterEvent(k));
    }

    public <T> void register(ResourceKey<? extends Registry<T>> registry, ResourceLocation name, Supplier<T> value) {
        if (registry == key)
            ((IForgeRegistry<T>) ForgeRegistries.ALL.get(key)).register(name, value.get());
    }
}
