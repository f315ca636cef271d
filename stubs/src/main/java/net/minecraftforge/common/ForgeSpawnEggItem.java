// Stand-in for Forge 47: a spawn egg; used on a block it spawns its mob on the clicked face and uses one egg up.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties properties) { super(properties); this.type = type; }

    public InteractionResult m_6225_(UseOnContext context) {
        if (context.m_43725_() instanceof ServerLevel level
                && type.get().m_262451_(level, null, null, context.m_8083_().m_121945_(context.m_43719_()), MobSpawnType.SPAWN_EGG, true, true) != null)
            context.m_43722_().m_41774_(1);
        return InteractionResult.SUCCESS;
    }
}
