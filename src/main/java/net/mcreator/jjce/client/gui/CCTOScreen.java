/*
 * Shows the CCTO panel: a textured 176 by 166 background with three text boxes for name, cost and
 * skill, placed relative to the panel's corner. The constructor copies the world, block
 * coordinates and player from the CCTOMenu. m_7856_ then creates the boxes, and the drawing, key,
 * tick and resize overrides must only run after that, since each uses the box fields. The boxes
 * are also stored in the menu's static guistate map, which is how typed text leaves this screen;
 * nothing here sends it anywhere.
 */
package net.mcreator.jjce.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.jjce.world.inventory.CCTOMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CCTOScreen extends AbstractContainerScreen<CCTOMenu> {
	/**
	 * Same map object as CCTOMenu.guistate, held statically, so boxes put into it here can be read
	 * through the menu's map, and each m_7856_ run replaces the previous entries.
	 */
	private final static HashMap<String, Object> guistate = CCTOMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Null until m_7856_ assigns them, so any override below that dereferences them must not run
	 * before it.
	 */
	EditBox name;
	EditBox cost;
	EditBox skill;

	public CCTOScreen(CCTOMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed 176 by 166 size; m_7286_ passes these as both the drawn region and the sheet size,
		// so changing them rescales the whole image rather than cropping it.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("jjce:textures/screens/ccto.png");

	/**
	 * Order sets the layering: m_280273_ first, then super, then the three boxes over that, and
	 * m_280072_ last so it lands on top of everything.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		name.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		cost.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		skill.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Blend is enabled only around the texture draw so transparent pixels in ccto.png show
	 * through, then disabled so later drawing is unaffected; shader colour is reset to white so no
	 * earlier tint carries into the image.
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
	 * Key code 256 is consumed first by calling m_6915_ on f_96541_.f_91074_; otherwise the first
	 * focused box, checked name, cost, skill, gets the key and its result is returned, so keys
	 * typed into a box never reach super.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		if (name.m_93696_())
			return name.m_7933_(key, b, c);
		if (cost.m_93696_())
			return cost.m_7933_(key, b, c);
		if (skill.m_93696_())
			return skill.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	/**
	 * After super, m_94120_ is called on all three boxes every tick, not just the focused one.
	 */
	@Override
	public void m_181908_() {
		super.m_181908_();
		name.m_94120_();
		cost.m_94120_();
		skill.m_94120_();
	}

	/**
	 * Texts are read before super.m_6574_ and written back after it, because the superclass may
	 * rebuild widgets through m_7856_, leaving new empty boxes in the fields; e.g. "Fire" typed in
	 * name is set again on whichever box name points to afterwards.
	 */
	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		String nameValue = name.m_94155_();
		String costValue = cost.m_94155_();
		String skillValue = skill.m_94155_();
		super.m_6574_(minecraft, width, height);
		name.m_94144_(nameValue);
		cost.m_94144_(costValue);
		skill.m_94144_(skillValue);
	}

	/**
	 * Empty body, so the superclass's version of this step does not run.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	/**
	 * Boxes are positioned from the panel offsets f_97735_ and f_97736_, so they follow the panel;
	 * rows start 27, 75 and 123 px down, 48 px apart, each 118 by 18, with cost 1 px further right
	 * at 29.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		name = new EditBox(this.f_96547_, this.f_97735_ + 28, this.f_97736_ + 27, 118, 18, Component.m_237115_("gui.jjce.ccto.name")) {
			// Re-checked after every text change so the translated label shows as a hint only
			// while the box is empty; e.g. deleting the last character brings the hint back,
			// typing one clears it with null.
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (this.m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.jjce.ccto.name").getString());
				else
					this.m_94167_(null);
			}

			// Same check repeated after each m_94192_ call, so the hint also tracks the text when
			// the cursor is moved.
			@Override
			public void m_94192_(int cursorPosition) {
				super.m_94192_(cursorPosition);
				if (this.m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.jjce.ccto.name").getString());
				else
					this.m_94167_(null);
			}
		};
		// Set once up front because the box starts empty and neither override has run yet.
		name.m_94167_(Component.m_237115_("gui.jjce.ccto.name").getString());
		name.m_94199_(32767);
		// Published under "text:name"; readers of the menu's map must look up exactly this key to
		// get the typed value.
		guistate.put("text:name", name);
		// Added with m_7787_; the box is drawn by the explicit call in m_88315_.
		this.m_7787_(name);
		// Same pattern as name for the second row, published under "text:cost".
		cost = new EditBox(this.f_96547_, this.f_97735_ + 29, this.f_97736_ + 75, 118, 18, Component.m_237115_("gui.jjce.ccto.cost")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (this.m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.jjce.ccto.cost").getString());
				else
					this.m_94167_(null);
			}

			@Override
			public void m_94192_(int cursorPosition) {
				super.m_94192_(cursorPosition);
				if (this.m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.jjce.ccto.cost").getString());
				else
					this.m_94167_(null);
			}
		};
		cost.m_94167_(Component.m_237115_("gui.jjce.ccto.cost").getString());
		cost.m_94199_(32767);
		guistate.put("text:cost", cost);
		this.m_7787_(cost);
		// Same pattern for the third row, published under "text:skill".
		skill = new EditBox(this.f_96547_, this.f_97735_ + 28, this.f_97736_ + 123, 118, 18, Component.m_237115_("gui.jjce.ccto.skill")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (this.m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.jjce.ccto.skill").getString());
				else
					this.m_94167_(null);
			}

			@Override
			public void m_94192_(int cursorPosition) {
				super.m_94192_(cursorPosition);
				if (this.m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.jjce.ccto.skill").getString());
				else
					this.m_94167_(null);
			}
		};
		skill.m_94167_(Component.m_237115_("gui.jjce.ccto.skill").getString());
		skill.m_94199_(32767);
		guistate.put("text:skill", skill);
		this.m_7787_(skill);
	}
}
