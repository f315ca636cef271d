/*
 * Puts the mod's items into vanilla creative tabs while the game builds each tab's contents,
 * choosing the target by the tab's key: the two spawn eggs go into one tab and the blue helmet
 * into another. Tabs with any other key get nothing from this mod.
 */
package net.mcreator.jjce.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JjceModTabs
{
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "jjce");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Comparing keys by reference works because resource keys are interned, so equal keys are
		// the same object.
		if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			// Calling get() here is valid because tab contents are built after item registration
			// has completed.
			tabData.m_246326_((ItemLike) JjceModItems.TOJIS_SON_SPAWN_EGG.get());
			tabData.m_246326_((ItemLike) JjceModItems.GOJONA_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
			tabData.m_246326_((ItemLike) JjceModItems.BLUE_HELMET.get());
		}
	}
}
