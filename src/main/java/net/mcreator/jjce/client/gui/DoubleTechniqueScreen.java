/*
 * Shows a textured panel with one text box for a technique ID and a done button. m_7856_ creates
 * both. The box's text is exposed through the menu's static guistate map under
 * "text:Technique_ID", while a button press carries just index 0 and the menu's block coordinates,
 * sent to the server through JjceMod.PACKET_HANDLER and also handled locally by
 * DoubleTechniqueButtonMessage.handleButtonAction. Drawing, key, tick and resize handling all use
 * the box field, so they depend on m_7856_ having run first.
 */
package net.mcreator.jjce.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.jjce.JjceMod;
import net.mcreator.jjce.network.DoubleTechniqueButtonMessage;
import net.mcreator.jjce.world.inventory.DoubleTechniqueMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DoubleTechniqueScreen extends AbstractContainerScreen<DoubleTechniqueMenu> {
	/**
	 * Alias of DoubleTechniqueMenu's static map, so entries put here are visible through the menu
	 * and are replaced on each m_7856_ run.
	 */
	private final static HashMap<String, Object> guistate = DoubleTechniqueMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Null until m_7856_ assigns it; every override below dereferences it.
	 */
	EditBox Technique_ID;
	Button button_done;

	public DoubleTechniqueScreen(DoubleTechniqueMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("jjce:textures/screens/double_technique.png");

	/**
	 * Layering order: m_280273_, then super, then the box drawn explicitly, then m_280072_ on top.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		Technique_ID.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Blend is enabled only around the texture draw and colour is reset to white first, so neither
	 * transparency nor an earlier tint leaks into other drawing.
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
	 * Key code 256 is consumed first via m_6915_; otherwise a focused Technique_ID gets the key
	 * and its result is returned, so keys typed into the box never reach super.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		if (Technique_ID.m_93696_())
			return Technique_ID.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	/**
	 * After super, m_94120_ is called on the box every tick.
	 */
	@Override
	public void m_181908_() {
		super.m_181908_();
		Technique_ID.m_94120_();
	}

	/**
	 * The text is read before super.m_6574_ and set again after it, because the superclass may
	 * rebuild widgets through m_7856_; e.g. an ID typed before a resize is set again on the box
	 * the field holds afterwards.
	 */
	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		String Technique_IDValue = Technique_ID.m_94155_();
		super.m_6574_(minecraft, width, height);
		Technique_ID.m_94144_(Technique_IDValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Box placed 62 px below the panel top and 118 by 18, so it ends at 80, above the done
		// button row at 110.
		Technique_ID = new EditBox(this.f_96547_, this.f_97735_ + 28, this.f_97736_ + 62, 118, 18, Component.m_237115_("gui.jjce.double_technique.Technique_ID")) {
			// The translated label is shown as a hint only while the text is empty, and cleared
			// with null as soon as any character is present.
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (this.m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.jjce.double_technique.Technique_ID").getString());
				else
					this.m_94167_(null);
			}

			// Same check after each m_94192_ call, so cursor moves also keep the hint in step with
			// the text.
			@Override
			public void m_94192_(int cursorPosition) {
				super.m_94192_(cursorPosition);
				if (this.m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.jjce.double_technique.Technique_ID").getString());
				else
					this.m_94167_(null);
			}
		};
		// Set once up front because the box starts empty and neither override has run yet.
		Technique_ID.m_94167_(Component.m_237115_("gui.jjce.double_technique.Technique_ID").getString());
		Technique_ID.m_94199_(32767);
		// Published under "text:Technique_ID"; this map entry is where the typed ID can be read,
		// since the button message below carries no text.
		guistate.put("text:Technique_ID", Technique_ID);
		this.m_7787_(Technique_ID);
		// Index 0 is the only button index this screen sends; the message and the local handler
		// receive the same index and coordinates.
		button_done = Button.m_253074_(Component.m_237115_("gui.jjce.double_technique.button_done"), e -> {
			JjceMod.PACKET_HANDLER.sendToServer(new DoubleTechniqueButtonMessage(0, x, y, z));
			DoubleTechniqueButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 64, this.f_97736_ + 110, 46, 20).m_253136_();
		guistate.put("button:button_done", button_done);
		this.m_142416_(button_done);
	}
}
