/*
 * Relays a toggle key from the client to the server, where it runs one procedure for a press and
 * another for a release. type tells them apart: 0 for a press and 1 for a release. The two ints
 * are encoded and decoded in the same order. handler queues pressAction with the sender on the
 * main thread. The world check on the sender's position stops both actions when it fails.
 */
package net.mcreator.jjce.network;

import java.util.function.Supplier;

import net.mcreator.jjce.JjceMod;
import net.mcreator.jjce.procedures.ToggleOnKeyPressedProcedure;
import net.mcreator.jjce.procedures.ToggleOnKeyReleasedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ToggleMessage {
	/**
	 * type is 0 for a press and 1 for a release; other values are ignored.
	 */
	int type, pressedms;

	public ToggleMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads type and then pressedms, matching the order that buffer writes.
	 */
	public ToggleMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(ToggleMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(ToggleMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Deferred to the main thread, where getSender supplies the player who sent the packet.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46749_(entity.m_20183_()))
			return;
		// These are two separate checks, not an else chain, but type can match only one of them,
		// so a single message never runs both procedures.
		if (type == 0) {
			ToggleOnKeyPressedProcedure.execute(entity);
		}
		// A release message calls ToggleOnKeyReleasedProcedure with the player alone.
		if (type == 1) {
			ToggleOnKeyReleasedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Runs once when FMLCommonSetupEvent reaches this class on the MOD bus.
		JjceMod.addNetworkMessage(ToggleMessage.class, ToggleMessage::buffer, ToggleMessage::new, ToggleMessage::handler);
	}
}
