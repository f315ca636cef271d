// Stand-in for Minecraft 1.20.1: a parsed target (@s, @p, @a, @e with an optional type=, a player name or a UUID).
package net.minecraft.commands.arguments.selector;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.ForgeRegistries;

public class EntitySelector {
    private final char kind;
    private final String name;
    private final String type;

    public EntitySelector(char kind, String name, String type) {
        this.kind = kind;
        this.name = name;
        this.type = type;
    }

    public List<? extends Entity> m_121160_(CommandSourceStack source) {
        List<Entity> found = new ArrayList<>();
        // No permission check here, and @e looks only in the source's level; Minecraft needs level
        // 2 for @ selectors and searches every level.
        switch (kind) {
            case 's' -> {
                if (source.m_81373_() != null)
                    found.add(source.m_81373_());
            }
            case 'e' -> source.m_81372_().m_8583_().forEach(found::add);
            case 'a', 'p' -> found.addAll(source.m_81377_().m_6846_().m_11314_());
            default -> {
                Entity e;
                try {
                    e = source.m_81372_().m_8791_(UUID.fromString(name));
                } catch (IllegalArgumentException notUuid) {
                    e = source.m_81377_().m_6846_().m_11255_(name);
                }
                if (e != null)
                    found.add(e);
            }
        }
        found.removeIf(e -> (kind == 'e' || kind == 'p') && !e.m_6084_() || type != null && !type.equals(String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()))));
        if (kind == 'p' && found.size() > 1) {
            found.sort(Comparator.comparingDouble(e -> e.m_20238_(source.m_81371_())));
            return found.subList(0, 1);
        }
        return found;
    }
}
