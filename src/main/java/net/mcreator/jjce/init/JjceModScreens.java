/*
 * Client-only mod-bus listener that binds each of the three menu types to its screen constructor
 * during client setup.
 */
package net.mcreator.jjce.init;

import net.mcreator.jjce.client.gui.CCTOScreen;
import net.mcreator.jjce.client.gui.CustomCtGUIScreen;
import net.mcreator.jjce.client.gui.DoubleTechniqueScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JjceModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork moves the binding onto the main thread. The menu types must already be
		// registered, or get() fails.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(JjceModMenus.CCTO.get(), CCTOScreen::new);
			MenuScreens.m_96206_(JjceModMenus.CUSTOM_CT_GUI.get(), CustomCtGUIScreen::new);
			MenuScreens.m_96206_(JjceModMenus.DOUBLE_TECHNIQUE.get(), DoubleTechniqueScreen::new);
		});
	}
}
