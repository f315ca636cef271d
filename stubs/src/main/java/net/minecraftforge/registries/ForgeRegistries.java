// Stand-in for Forge 47: the registries, with the vanilla entries needed.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public class ForgeRegistries {
    static final Map<ResourceKey<?>, Reg<?>> ALL = new LinkedHashMap<>();
    /**
     * Each registry holds only the few vanilla entries listed below, not the full vanilla set.
     */
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = reg("sound_event");
    public static final IForgeRegistry<Block> BLOCKS = reg("block");
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = reg("mob_effect");
    public static final IForgeRegistry<Attribute> ATTRIBUTES = reg("attribute");
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = reg("entity_type");
    public static final IForgeRegistry<Item> ITEMS = reg("item");
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = reg("menu");

    static {
        ALL.put(Registries.f_279569_, new Reg<>());
        vanilla(SOUND_EVENTS, "entity.generic.hurt", SoundEvent.m_262824_(new ResourceLocation("entity.generic.hurt")), "entity.generic.death", SoundEvent.m_262824_(new ResourceLocation("entity.generic.death")));
        vanilla(BLOCKS, "air", Blocks.f_50016_, "stone", Blocks.f_50069_, "dirt", Blocks.f_50493_, "grass_block", Blocks.f_50440_, "diamond_block", Blocks.f_50090_);
        vanilla(MOB_EFFECTS, "strength", MobEffects.f_19600_, "blindness", MobEffects.f_19610_, "weakness", MobEffects.f_19613_);
        vanilla(ATTRIBUTES, "generic.max_health", Attributes.f_22276_, "generic.follow_range", Attributes.f_22277_, "generic.knockback_resistance", Attributes.f_22278_,
                "generic.movement_speed", Attributes.f_22279_, "generic.attack_damage", Attributes.f_22281_, "generic.attack_knockback", Attributes.f_22282_, "generic.armor", Attributes.f_22284_);
        vanilla(ENTITY_TYPES, "player", EntityType.f_20532_, "zombie", EntityType.f_20501_);
        vanilla(ITEMS, "air", Items.f_41852_);
    }

    private static <V> IForgeRegistry<V> reg(String name) {
        Reg<V> r = new Reg<>();
        ALL.put(r.key = ResourceKey.m_135788_(new ResourceLocation(name)), r);
        return r;
    }

    private static <V> void vanilla(IForgeRegistry<V> r, Object... idsAndValues) {
        for (int i = 0; i < idsAndValues.length; i += 2)
            r.register(new ResourceLocation((String) idsAndValues[i]), (V) idsAndValues[i + 1]);
    }

    static final class Reg<V> implements IForgeRegistry<V> {
        private ResourceKey<Registry<V>> key;
        private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
        private final Map<V, ResourceLocation> ids = new IdentityHashMap<>();

        public ResourceLocation getKey(V value) { return ids.get(value); }
        /**
         * Unknown ids give null here, even for blocks and items, where Forge falls back to the
         * registry's default entry such as air.
         */
        public V getValue(ResourceLocation id) { return byId.get(id); }
        public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
        public Set<ResourceLocation> getKeys() { return byId.keySet(); }
        public ResourceKey<Registry<V>> getRegistryKey() { return key; }

        /**
         * Registration stays open at any time and a repeated id replaces its value, with no
         * freezing, unlike Forge.
         */
        public void register(ResourceLocation id, V value) {
            byId.put(id, value);
            ids.put(value, id);
        }
    }
}
