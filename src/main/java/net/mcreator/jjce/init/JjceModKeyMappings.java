/*
 * Client-only key bindings that react to edge-triggered presses by sending a message to the server
 * and running the same message's action locally. Each mapping overrides the pressed-state setter
 * and compares the new state with its own last-seen state. On a press (false to true) it sends a
 * message with type 0 through JjceMod.PACKET_HANDLER and calls that message's pressAction on the
 * client player. The burnout and toggle keys also report releases, with type 1 and the held time
 * in milliseconds measured from a static press timestamp. registerKeyMappings adds all eight
 * mappings on the mod bus, while the nested listener runs on the game bus every client tick.
 */
package net.mcreator.jjce.init;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.jjce.JjceMod;
import net.mcreator.jjce.network.AutoClashMessage;
import net.mcreator.jjce.network.AutoRCTMessage;
import net.mcreator.jjce.network.BurnoutKeyMessage;
import net.mcreator.jjce.network.CEOMessage;
import net.mcreator.jjce.network.ParryKeybindMessage;
import net.mcreator.jjce.network.SureHitMessage;
import net.mcreator.jjce.network.SwitchKeyMessage;
import net.mcreator.jjce.network.ToggleMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

/**
 * Listens on the mod event bus and only on the client side, because key mappings and the Minecraft
 * client class exist only there.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JjceModKeyMappings {
	public static final KeyMapping CEO = new KeyMapping("key.jjce.ceo", GLFW.GLFW_KEY_L, "key.categories.jjce") {
		// Last state this mapping saw, so a repeated call with an unchanged state sends nothing.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Fires only on the change from released to pressed; holding the key, or a second true
			// in a row, does nothing. The local pressAction call applies the same handler to the
			// client's own player in addition to the message sent to the server.
			if (this.isDownOld != isDown && isDown) {
				JjceMod.PACKET_HANDLER.sendToServer(new CEOMessage(0, 0));
				CEOMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};

	public static final KeyMapping BURNOUT_KEY = new KeyMapping("key.jjce.burnout_key", GLFW.GLFW_KEY_V, "key.categories.jjce") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				JjceMod.PACKET_HANDLER.sendToServer(new BurnoutKeyMessage(0, 0));
				BurnoutKeyMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				// Stores the press time so that the release branch can work out how long the key
				// was held.
				BURNOUT_KEY_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				// Held time in milliseconds, cast to int: pressed at 10000 and released at 10750
				// gives dt = 750, which is sent with type 1; the cast would only wrap after
				// roughly 24 days of holding.
				int dt = (int) (System.currentTimeMillis() - BURNOUT_KEY_LASTPRESS);
				JjceMod.PACKET_HANDLER.sendToServer(new BurnoutKeyMessage(1, dt));
				BurnoutKeyMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			this.isDownOld = isDown;
		}
	};
	/**
	 * Initialised after BURNOUT_KEY is constructed, but the setter reads it only when the key
	 * changes state, long after class initialisation has finished.
	 */
	private static long BURNOUT_KEY_LASTPRESS = 0;

	public static final KeyMapping AUTO_RCT = new KeyMapping("key.jjce.auto_rct", GLFW.GLFW_KEY_K, "key.categories.jjce") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				JjceMod.PACKET_HANDLER.sendToServer(new AutoRCTMessage(0, 0));
				AutoRCTMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};

	public static final KeyMapping SWITCH_KEY = new KeyMapping("key.jjce.switch_key", GLFW.GLFW_KEY_U, "key.categories.jjce") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				JjceMod.PACKET_HANDLER.sendToServer(new SwitchKeyMessage(0, 0));
				SwitchKeyMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};

	public static final KeyMapping SURE_HIT = new KeyMapping("key.jjce.sure_hit", GLFW.GLFW_KEY_O, "key.categories.jjce") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				JjceMod.PACKET_HANDLER.sendToServer(new SureHitMessage(0, 0));
				SureHitMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};

	public static final KeyMapping AUTO_CLASH = new KeyMapping("key.jjce.auto_clash", GLFW.GLFW_KEY_C, "key.categories.jjce") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				JjceMod.PACKET_HANDLER.sendToServer(new AutoClashMessage(0, 0));
				AutoClashMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};

	/**
	 * Bound to a mouse button instead of a keyboard key: code 1 of the mouse input type, which
	 * GLFW numbers as the right button.
	 */
	public static final KeyMapping PARRY_KEYBIND = new KeyMapping("key.jjce.parry_keybind", InputConstants.Type.MOUSE, 1, "key.categories.jjce") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				JjceMod.PACKET_HANDLER.sendToServer(new ParryKeybindMessage(0, 0));
				ParryKeybindMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};

	/**
	 * Defaults to left shift and, like BURNOUT_KEY, reports both the press (type 0) and the
	 * release (type 1 plus held milliseconds), using its own TOGGLE_LASTPRESS timestamp.
	 */
	public static final KeyMapping TOGGLE = new KeyMapping("key.jjce.toggle", GLFW.GLFW_KEY_LEFT_SHIFT, "key.categories.jjce") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				JjceMod.PACKET_HANDLER.sendToServer(new ToggleMessage(0, 0));
				ToggleMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				TOGGLE_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - TOGGLE_LASTPRESS);
				JjceMod.PACKET_HANDLER.sendToServer(new ToggleMessage(1, (dt)));
				ToggleMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, (dt));
			}
			this.isDownOld = isDown;
		}
	};
	private static long TOGGLE_LASTPRESS = 0;

	/**
	 * A new mapping has to be added here as well as declared above before it appears in the
	 * controls screen.
	 */
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(CEO);
		event.register(BURNOUT_KEY);
		event.register(AUTO_RCT);
		event.register(SWITCH_KEY);
		event.register(SURE_HIT);
		event.register(AUTO_CLASH);
		event.register(PARRY_KEYBIND);
		event.register(TOGGLE);
	}

	/**
	 * With no bus argument this nested class subscribes to the game event bus, which is where
	 * client tick events are posted.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		/**
		 * There is no phase check, so this runs for both the start and the end phase of every
		 * tick.
		 */
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Only poll key states while no screen is open
			if (Minecraft.m_91087_().f_91080_ == null) {
				// Each call consumes one queued click; the press handling lives in the overridden
				// setters above, so nothing here uses the return value.
				CEO.m_90859_();
				BURNOUT_KEY.m_90859_();
				AUTO_RCT.m_90859_();
				SWITCH_KEY.m_90859_();
				SURE_HIT.m_90859_();
				AUTO_CLASH.m_90859_();
				PARRY_KEYBIND.m_90859_();
				TOGGLE.m_90859_();
			}
		}
	}
}
