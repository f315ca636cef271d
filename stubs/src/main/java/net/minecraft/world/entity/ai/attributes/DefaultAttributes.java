// Stand-in for Minecraft 1.20.1: attribute suppliers per entity type.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
    /**
     * The zombie gets default values here, not Minecraft's zombie stats.
     */
    public static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(EntityType.f_20532_, Player.m_36340_().m_22265_(),
            EntityType.f_20501_, Mob.m_21552_().m_22266_(Attributes.f_22281_).m_22265_()));

    public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) { return SUPPLIERS.getOrDefault(type, LivingEntity.m_21183_().m_22265_()); }
}
