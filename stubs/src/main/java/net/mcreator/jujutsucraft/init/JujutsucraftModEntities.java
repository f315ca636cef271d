// Stand-in for jujutsucraft: its entity types (all plain mobs).
package net.mcreator.jujutsucraft.init;

import java.util.ArrayList;
import java.util.List;
import net.mcreator.jujutsucraft.entity.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsucraftModEntities {
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "jujutsucraft");
    public static final List<RegistryObject<? extends EntityType<? extends JujutsuMobEntity>>> MOBS = new ArrayList<>();
    public static final RegistryObject<EntityType<JujutsuMobEntity>> PURPLE = mob("purple", JujutsuMobEntity::new);
    public static final RegistryObject<EntityType<JujutsuMobEntity>> ITADORI_YUJI_SHINJUKU = mob("itadori_yuji_shinjuku", JujutsuMobEntity::new);
    public static final RegistryObject<EntityType<JujutsuMobEntity>> ROZETSU_SHIKIGAMI_VESSEL = mob("rozetsu_shikigami_vessel", JujutsuMobEntity::new);
    public static final RegistryObject<EntityType<MahitoEntity>> MAHITO = mob("mahito", MahitoEntity::new);
    public static final RegistryObject<EntityType<BloodBallEntity>> BLOOD_BALL = mob("blood_ball", BloodBallEntity::new);
    public static final RegistryObject<EntityType<EightHandledSwordDivergentSilaDivineGeneralMahoragaEntity>> EIGHT_HANDLED_SWORD_DIVERGENT_SILA_DIVINE_GENERAL_MAHORAGA =
            mob("eight_handled_sword_divergent_sila_divine_general_mahoraga", EightHandledSwordDivergentSilaDivineGeneralMahoragaEntity::new);

    private static <T extends JujutsuMobEntity> RegistryObject<EntityType<T>> mob(String id, EntityType.EntityFactory<T> factory) {
        // Every type gets the same 0.6 by 1.8 box and the MONSTER category, unlike the mod, whose
        // entities have sizes of their own.
        RegistryObject<EntityType<T>> type = REGISTRY.register(id, () -> EntityType.Builder.m_20704_(factory, MobCategory.MONSTER).m_20699_(0.6f, 1.8f).m_20712_(id));
        MOBS.add(type);
        return type;
    }
}
