// Stand-in for Forge 47: a packet channel; messages are encoded, decoded as a copy and handled on the receiving side.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private static final Queue<Runnable> TO_SERVER = new ConcurrentLinkedQueue<>();
    private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();

    @SuppressWarnings("unchecked")
    private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        void deliver(Object message, NetworkEvent.Context context) {
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            encoder.accept((M) message, buf);
            handler.accept(decoder.apply(buf), () -> context);
        }
    }

    /**
     * The index is ignored; messages are looked up by their exact class.
     */
    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
        codecs.put(messageType, new Codec<>(encoder, decoder, messageConsumer));
    }

    // As over a network, a packet reaches the server after the client's own action; the console delivers it then.
    public void sendToServer(Object message) {
        ServerPlayer sender = Minecraft.m_91087_().f_91074_.serverTwin();
        TO_SERVER.add(() -> sender.f_8924_.m_18709_(() -> codecs.get(message.getClass()).deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, sender))));
    }

    public static void deliverToServer() {
        for (Runnable packet; (packet = TO_SERVER.poll()) != null; )
            packet.run();
    }

    /**
     * Delivered in the same process, and only when the target reaches the local client.
     */
    public void send(PacketDistributor.PacketTarget target, Object message) {
        if (target.reachesClient())
            codecs.get(message.getClass()).deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
    }
}
