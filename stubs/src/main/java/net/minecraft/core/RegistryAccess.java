// Stand-in for Minecraft 1.20.1: data registries (damage types only: in_fire, generic, data/*/damage_type/*.json).
package net.minecraft.core;

import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.ClasspathScan;

public interface RegistryAccess {
    <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key);

    RegistryAccess BUILTIN = new RegistryAccess() {
        final Set<ResourceKey<?>> damageTypes = new HashSet<>();

        {
            Matcher m = Pattern.compile("data/([^/]+)/damage_type/(.+)\\.json").matcher("");
            // Only these two vanilla damage types exist here, plus classpath data files;
            // Minecraft's registry holds every vanilla damage type.
            for (String p : List.of("in_fire", "generic"))
                damageTypes.add(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(p)));
            for (String p : ClasspathScan.list("data").keySet())
                if (m.reset(p).matches())
                    damageTypes.add(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(m.group(1), m.group(2))));
        }

        public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> k) {
            if ((Object) k != Registries.f_268580_)
                throw new IllegalStateException("Missing registry: " + k);
            return key -> {
                if (!damageTypes.contains(key))
                    throw new IllegalStateException("Missing key in " + k + ": " + key);
                return new Holder.Reference<>(key);
            };
        }
    };
}
