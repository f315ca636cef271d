/*
 * Declares three menu types in a deferred register under the jjce namespace. IForgeMenuType.create
 * wraps each constructor so that the client copy of a menu also receives the extra buffer written
 * when the server opens it. For custom_ct_gui, CustomCTBookItem writes a block position and a hand
 * byte into that buffer. The entries resolve only after REGISTRY is attached to the mod bus.
 */
package net.mcreator.jjce.init;

import net.mcreator.jjce.JjceMod;
import net.mcreator.jjce.world.inventory.CCTOMenu;
import net.mcreator.jjce.world.inventory.CustomCtGUIMenu;
import net.mcreator.jjce.world.inventory.DoubleTechniqueMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JjceModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, JjceMod.MODID);
	public static final RegistryObject<MenuType<CCTOMenu>> CCTO = REGISTRY.register("ccto", () -> IForgeMenuType.create(CCTOMenu::new));
	public static final RegistryObject<MenuType<CustomCtGUIMenu>> CUSTOM_CT_GUI = REGISTRY.register("custom_ct_gui", () -> IForgeMenuType.create(CustomCtGUIMenu::new));
	public static final RegistryObject<MenuType<DoubleTechniqueMenu>> DOUBLE_TECHNIQUE = REGISTRY.register("double_technique", () -> IForgeMenuType.create(DoubleTechniqueMenu::new));
}
