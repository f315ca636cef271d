/*
 * Keeps two kinds of mod state and mirrors them to clients. MapVariables is saved data shared
 * across the world, and PlayerVariables is a per-player capability. Both serialize to NBT, and the
 * same NBT crosses the network in SavedDataSyncMessage and PlayerVariablesSyncMessage, whose
 * handlers overwrite the client copy. At login the server pushes the player's own variables and
 * the map data. Later changes reach clients only when syncData or syncPlayerVariables is called.
 */
package net.mcreator.jjce.network;

import java.util.ArrayList;
import java.util.function.Supplier;

import net.mcreator.jjce.JjceMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JjceModVariables {
	/**
	 * Both sync messages join the shared channel here. Their ids depend on registration order, as
	 * with the other message classes.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		JjceMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		JjceMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registers the PlayerVariables type so that the capability can be resolved and attached.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		/**
		 * Acts only when m_5776_ is false for the player's level. If the capability is missing, a
		 * fresh default PlayerVariables is synced instead.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			if (!event.getEntity().m_9236_().m_5776_()) {
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
				JjceMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(MapVariables.get(event.getEntity().m_9236_())));
			}
		}
	}

	/**
	 * World-wide values saved under jjce_mapvars: AntiGrief and YujiDismantleChance.
	 * YujiDismantleChance starts at 0.2 only when no stored data exists.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "jjce_mapvars";
		public ArrayList<Object> AntiGrief = new ArrayList<>();
		public double YujiDismantleChance = 0.2;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			// Entries of any type are written through String.valueOf. After a save and load,
			// AntiGrief therefore holds only strings.
			ListTag antiGrief = nbt.m_128437_("AntiGrief", 8);
			for (int i = 0; i < antiGrief.size(); i++)
				AntiGrief.add(antiGrief.m_128778_(i));
			YujiDismantleChance = nbt.m_128459_("YujiDismantleChance");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			ListTag antiGrief = new ListTag();
			for (Object entry : AntiGrief)
				antiGrief.add(StringTag.m_129297_(String.valueOf(entry)));
			nbt.m_128365_("AntiGrief", antiGrief);
			nbt.m_128347_("YujiDismantleChance", YujiDismantleChance);
			return nbt;
		}

		/**
		 * Calls m_77762_, then broadcasts the whole data to every player, but only for a Level
		 * whose m_5776_ is false. Other LevelAccessor types skip the broadcast.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				JjceMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * Client copy, replaced wholesale by SavedDataSyncMessage. Until the first sync it holds
		 * the defaults.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			// On the server, the data is always fetched through level Level.f_46428_, whichever
			// level was passed, with load and the constructor given as the two factories. Any
			// other accessor, such as a client level, gets clientSide.
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		private final MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = MapVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		/**
		 * Applies only on the receiving client, where the decoded object replaces clientSide as a
		 * whole.
		 */
		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = message.data;
			});
			context.setPacketHandled(true);
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		/**
		 * Attaches one provider, under jjce:player_variables, to each Player that is not a
		 * FakePlayer. Other entities get none.
		 */
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("jjce", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * One LazyOptional per provider wraps that provider's PlayerVariables, so every lookup for
		 * this player returns the same object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		/**
		 * Any other capability, on any side, gets an empty optional.
		 */
		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Per-player values: SecondCT as a double and three flags, all zero or false for a new player.
	 */
	public static class PlayerVariables {
		public double SecondCT = 0;
		public boolean gokuna = false;
		public boolean jogo = false;
		public boolean turnedintofinger = false;

		/**
		 * Sends this object's values to its own player only. Entities that are not server players
		 * are ignored.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				JjceMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("SecondCT", SecondCT);
			nbt.m_128379_("gokuna", gokuna);
			nbt.m_128379_("jogo", jogo);
			nbt.m_128379_("turnedintofinger", turnedintofinger);
			return nbt;
		}

		/**
		 * Expects the CompoundTag built by writeNBT, with keys that match it one for one.
		 */
		public void readNBT(Tag Tag) {
			CompoundTag nbt = (CompoundTag) Tag;
			SecondCT = nbt.m_128459_("SecondCT");
			gokuna = nbt.m_128471_("gokuna");
			jogo = nbt.m_128471_("jogo");
			turnedintofinger = nbt.m_128471_("turnedintofinger");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		/**
		 * On the client, the handler copies each field into the local player's capability instead
		 * of replacing the object, so the provider keeps handing out the same instance. If the
		 * local player lacks the capability, the values go into a discarded object.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.SecondCT = message.data.SecondCT;
					variables.gokuna = message.data.gokuna;
					variables.jogo = message.data.jogo;
					variables.turnedintofinger = message.data.turnedintofinger;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
