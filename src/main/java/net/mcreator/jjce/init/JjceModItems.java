/*
 * Registers the mod's seven items in Forge's item registry under the "jjce" namespace through a
 * deferred register, so each constructor runs only when the registry is populated rather than when
 * this class loads. Other code reaches an item through its RegistryObject field's get(), as the
 * creative tab builder does for the spawn eggs and the helmet. No entry exists until REGISTRY is
 * registered on the mod event bus.
 */
package net.mcreator.jjce.init;

import net.mcreator.jjce.item.BloodContainerItem;
import net.mcreator.jjce.item.BlueItem;
import net.mcreator.jjce.item.CustomCTBookItem;
import net.mcreator.jjce.item.NahIdDomainItem;
import net.mcreator.jjce.item.NormalFingerItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JjceModItems
{
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "jjce");
	public static final RegistryObject<Item> CUSTOM_CT_BOOK = REGISTRY.register("custom_ct_book", () -> new CustomCTBookItem());
	/**
	 * The egg receives the entity's RegistryObject rather than the entity type itself, so the
	 * entity type only has to be resolved when the egg is used; both egg colours are passed as -1.
	 */
	public static final RegistryObject<Item> TOJIS_SON_SPAWN_EGG = REGISTRY.register("tojis_son_spawn_egg", () -> new ForgeSpawnEggItem(JjceModEntities.TOJIS_SON, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> BLUE_HELMET = REGISTRY.register("blue_helmet", () -> new BlueItem.Helmet());
	public static final RegistryObject<Item> BLOOD_CONTAINER = REGISTRY.register("blood_container", () -> new BloodContainerItem());
	public static final RegistryObject<Item> NAH_ID_DOMAIN = REGISTRY.register("nah_id_domain", () -> new NahIdDomainItem());
	public static final RegistryObject<Item> GOJONA_SPAWN_EGG = REGISTRY.register("gojona_spawn_egg", () -> new ForgeSpawnEggItem(JjceModEntities.GOJONA, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> NORMAL_FINGER = REGISTRY.register("normal_finger", () -> new NormalFingerItem());
}
