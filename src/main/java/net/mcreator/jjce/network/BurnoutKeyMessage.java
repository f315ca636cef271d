/*
 * Carries both press and release of the burnout key to the server as two ints, type then
 * pressedms. Type 0 runs the pressed procedure and type 1 the released procedure, each with only
 * the sending player. Other values do nothing. Handling waits for the main thread, and
 * registration on the shared channel happens during common setup.
 */
package net.mcreator.jjce.network;

import java.util.function.Supplier;

import net.mcreator.jjce.JjceMod;
import net.mcreator.jjce.procedures.BurnoutKeyOnKeyPressedProcedure;
import net.mcreator.jjce.procedures.BurnoutKeyOnKeyReleasedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BurnoutKeyMessage {
	int type, pressedms;

	public BurnoutKeyMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public BurnoutKeyMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(BurnoutKeyMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(BurnoutKeyMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender is looked up inside the queued task, on the main thread, rather than at
		// receipt.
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
		// Both checks run in turn, but a single message holds one type, so at most one procedure
		// fires.
		if (type == 0) {
			BurnoutKeyOnKeyPressedProcedure.execute(entity);
		}
		if (type == 1) {
			BurnoutKeyOnKeyReleasedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		JjceMod.addNetworkMessage(BurnoutKeyMessage.class, BurnoutKeyMessage::buffer, BurnoutKeyMessage::new, BurnoutKeyMessage::handler);
	}
}
