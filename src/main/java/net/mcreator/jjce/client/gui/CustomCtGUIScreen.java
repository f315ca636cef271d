/*
 * Shows a textured panel with two buttons that each report a fixed index, 0 or 1, together with
 * the menu's block coordinates. A press both sends a CustomCtGUIButtonMessage to the server
 * through JjceMod.PACKET_HANDLER and runs CustomCtGUIButtonMessage.handleButtonAction locally with
 * the same values, so each button's index must stay the same in both calls. m_7856_ creates the
 * buttons and also stores them in the menu's static guistate map.
 */
package net.mcreator.jjce.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.jjce.JjceMod;
import net.mcreator.jjce.network.CustomCtGUIButtonMessage;
import net.mcreator.jjce.world.inventory.CustomCtGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CustomCtGUIScreen extends AbstractContainerScreen<CustomCtGUIMenu> {
	/**
	 * Alias of the menu's static map; each m_7856_ run overwrites the "button:" entries with the
	 * new instances.
	 */
	private final static HashMap<String, Object> guistate = CustomCtGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_aang;
	Button button_kirara;

	public CustomCtGUIScreen(CustomCtGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// Same 176 by 166 size used as both region and sheet size in m_7286_.
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("jjce:textures/screens/custom_ct_gui.png");

	/**
	 * m_280273_ is drawn first and m_280072_ last, with super in between, so the latter sits on
	 * top.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Blend is on only for the texture draw, and the colour reset to white keeps any earlier tint
	 * off the image.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is consumed here by calling m_6915_ on f_96541_.f_91074_; every other key goes
	 * to super.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	/**
	 * Both buttons sit in one row 14 px below the panel top: the first at x 9, 46 wide, ending at
	 * 55, the second at x 58, 56 wide, leaving a 3 px gap.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Index 0 here and 1 below are how the message and the local handler tell the buttons
		// apart; x, y, z are the menu's coordinates captured in the constructor.
		button_aang = Button.m_253074_(Component.m_237115_("gui.jjce.custom_ct_gui.button_aang"), e -> {
			JjceMod.PACKET_HANDLER.sendToServer(new CustomCtGUIButtonMessage(0, x, y, z));
			// The local call runs right after the send, so the client applies the same action
			// immediately alongside the server.
			CustomCtGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 9, this.f_97736_ + 14, 46, 20).m_253136_();
		guistate.put("button:button_aang", button_aang);
		this.m_142416_(button_aang);
		button_kirara = Button.m_253074_(Component.m_237115_("gui.jjce.custom_ct_gui.button_kirara"), e -> {
			JjceMod.PACKET_HANDLER.sendToServer(new CustomCtGUIButtonMessage(1, x, y, z));
			CustomCtGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 58, this.f_97736_ + 14, 56, 20).m_253136_();
		guistate.put("button:button_kirara", button_kirara);
		this.m_142416_(button_kirara);
	}
}
