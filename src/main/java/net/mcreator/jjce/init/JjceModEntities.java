/*
 * Registers the mod's two entity types in the "jjce" namespace through a DeferredRegister and
 * hooks them into mod-bus setup. During common setup each class's init is queued for spawn
 * placements, and attribute creation supplies each type's attribute set. Both types use identical
 * builder settings.
 */
package net.mcreator.jjce.init;

import net.mcreator.jjce.entity.GojonaEntity;
import net.mcreator.jjce.entity.TojisSonEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JjceModEntities {
    /**
     * Entries are created lazily, so each RegistryObject holds a value only after the entity type
     * registry fills and its get() must not be called earlier.
     */
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(
            ForgeRegistries.ENTITY_TYPES, "jjce");

    public static final RegistryObject<EntityType<TojisSonEntity>> TOJIS_SON = register("tojis_son",
            EntityType.Builder.m_20704_(TojisSonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
                    .setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TojisSonEntity::new)
                    .m_20699_(0.6F, 1.95F));

    /**
     * Velocity updates, tracking range 64 and update interval 3; setCustomClientFactory points
     * client spawning at GojonaEntity's packet constructor.
     */
    public static final RegistryObject<EntityType<GojonaEntity>> GOJONA = register("gojona",
            EntityType.Builder.m_20704_(GojonaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
                    .setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GojonaEntity::new)
                    .m_20699_(0.6F, 1.95F));

    private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
                                                                             EntityType.Builder<T> entityTypeBuilder) {
        // The supplier builds the type with m_20712_ using the same name as the registry entry, so
        // the id and the built type match.
        return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
    }

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // enqueueWork runs both inits on the main thread instead of on the parallel setup workers.
        event.enqueueWork(() -> {
            TojisSonEntity.init();
            GojonaEntity.init();
        });
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Each type's attributes come from its own createAttributes builder, built once here.
        event.put(TOJIS_SON.get(), TojisSonEntity.createAttributes().m_22265_());
        event.put(GOJONA.get(), GojonaEntity.createAttributes().m_22265_());
    }
}
