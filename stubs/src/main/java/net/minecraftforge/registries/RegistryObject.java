// Stand-in for Forge 47: a reference to a registry entry.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.resources.*;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final ResourceKey<?> registry;

    RegistryObject(ResourceLocation name, ResourceKey<?> registry) { this.name = name; this.registry = registry; }

    /**
     * Looks the entry up on every call, whereas Forge returns a value bound at registration.
     */
    public T get() { return (T) Objects.requireNonNull(ForgeRegistries.ALL.get(registry).getValue(name), () -> "Registry Object not present: " + name); }
}
