// Stand-in for Minecraft 1.20.1: which screen each menu type opens, and opening it on the client.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.registries.ForgeRegistries;

public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    public static <M extends AbstractContainerMenu, U extends Screen> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> factory) {
        // A second registration for the same type silently replaces the first here; Minecraft
        // throws IllegalStateException on a duplicate.
        SCREENS.put(type, factory);
    }

    // The client half of opening a menu: the client menu from the type's factory, then its screen.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void open(MenuType<?> type, int containerId, FriendlyByteBuf data, Component title) {
        ScreenConstructor constructor = SCREENS.get(type);
        if (constructor == null) {
            System.out.println("Failed to create screen for menu type: " + ForgeRegistries.MENU_TYPES.getKey(type));
            return;
        }
        Minecraft minecraft = Minecraft.m_91087_();
        Inventory inventory = minecraft.f_91074_.m_150109_();
        AbstractContainerMenu menu = type.create(containerId, inventory, data);
        minecraft.f_91074_.f_36096_ = menu;
        minecraft.m_91152_(constructor.m_96214_(menu, inventory, title));
    }

    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
        U m_96214_(T menu, Inventory inventory, Component title);
    }
}
