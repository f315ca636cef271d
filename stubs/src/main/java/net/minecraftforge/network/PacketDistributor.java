// Stand-in for Forge 47: packet targets; the one client is reached unless the target is another player.
package net.minecraftforge.network;

import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class PacketDistributor<T> {
    /**
     * Only two targets exist here; Forge has more, such as tracking and dimension targets.
     */
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget(input);
    }

    public PacketTarget noArg() {
        return new PacketTarget(null);
    }

    public static class PacketTarget {
        private final Supplier<?> player;

        PacketTarget(Supplier<?> player) {
            this.player = player;
        }

        public boolean reachesClient() {
            Entity local = Minecraft.m_91087_().f_91074_;
            return local != null && (player == null || ((Entity) player.get()).m_20148_().equals(local.m_20148_()));
        }
    }
}
