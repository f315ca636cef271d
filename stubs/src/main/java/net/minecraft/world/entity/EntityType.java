// Stand-in for Minecraft 1.20.1: entity types (player and zombie built in).
package net.minecraft.world.entity;

import java.util.function.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Entity types here keep only a factory and a size; the spawn category and the Forge tracking and
 * client settings are dropped, while Minecraft keeps them.
 */
public class EntityType<T extends Entity> {
    public static final EntityType<Player> f_20532_ = Builder.<Player>m_20704_((t, l) -> null, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");
    public static final EntityType<Zombie> f_20501_ = Builder.m_20704_(Zombie::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("zombie");
    private final EntityFactory<T> factory;
    private final EntityDimensions dimensions;

    private EntityType(EntityFactory<T> factory, EntityDimensions dimensions) { this.factory = factory; this.dimensions = dimensions; }

    public T m_20615_(Level level) { return factory.create(this, level); }

    public T m_262451_(ServerLevel level, CompoundTag tag, Consumer<T> consumer, BlockPos pos, MobSpawnType reason, boolean align, boolean invertY) {
        T e = m_262455_(level, tag, consumer, pos, reason, align, invertY);
        if (e != null)
            level.m_7967_(e);
        return e;
    }

    public T m_262455_(ServerLevel level, CompoundTag tag, Consumer<T> consumer, BlockPos pos, MobSpawnType reason, boolean align, boolean invertY) {
        T e = m_20615_(level);
        if (e == null)
            return null;
        // Both boolean arguments are ignored in this stub, while Minecraft uses them to raise the
        // spawn height above the block.
        e.m_6021_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        if (e instanceof Mob m)
            m.m_6518_(level, level.m_6436_(pos), reason, null, tag);
        if (consumer != null)
            consumer.accept(e);
        return e;
    }

    public EntityDimensions m_20680_() { return dimensions; }

    public Component m_20676_() {
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(this);
        return Component.m_237115_("entity." + id.m_135827_() + "." + id.m_135815_());
    }

    /**
     * Always false in this stub; Minecraft checks the type against the tag.
     */
    public boolean m_204039_(TagKey<EntityType<?>> tag) { return false; }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private EntityDimensions dimensions = new EntityDimensions(0.6F, 1.8F);

        private Builder(EntityFactory<T> factory) { this.factory = factory; }
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }

        public Builder<T> m_20699_(float width, float height) {
            dimensions = new EntityDimensions(width, height);
            return this;
        }

        public Builder<T> setShouldReceiveVelocityUpdates(boolean v) { return this; }
        public Builder<T> setTrackingRange(int v) { return this; }
        public Builder<T> setUpdateInterval(int v) { return this; }
        public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) { return this; }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, dimensions); }
    }
}
