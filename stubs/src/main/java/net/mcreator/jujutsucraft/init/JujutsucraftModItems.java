// Stand-in for jujutsucraft: the items jjce reads (all plain Items).
package net.mcreator.jujutsucraft.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsucraftModItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "jujutsucraft");
    public static final RegistryObject<Item> SUKUNA_FINGER = item("sukuna_finger");
    public static final RegistryObject<Item> COPIED_CURSED_TECHNIQUE = item("copied_cursed_technique");
    public static final RegistryObject<Item> MAHORAGA_WHEEL_HELMET = item("mahoraga_wheel_helmet");
    public static final RegistryObject<Item> MAHORAGA_BODY_HELMET = item("mahoraga_body_helmet");
    public static final RegistryObject<Item> UNIFORM_ITADORI_CHESTPLATE = item("uniform_itadori_chestplate");
    public static final RegistryObject<Item> UNIFORM_ITADORI_LEGGINGS = item("uniform_itadori_leggings");
    public static final RegistryObject<Item> UNIFORM_NORMAL_BOOTS = item("uniform_normal_boots");

    private static RegistryObject<Item> item(String id) {
        // Armour-named items are plain Items too, so they carry no armour value or equipment slot
        // of their own.
        return REGISTRY.register(id, () -> new Item(new Item.Properties()));
    }
}
