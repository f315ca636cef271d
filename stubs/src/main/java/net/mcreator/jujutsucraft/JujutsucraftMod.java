// Stand-in for jujutsucraft: main class (registers, listeners, network channel, change-technique key).
package net.mcreator.jujutsucraft;

import java.util.function.Supplier;
import net.mcreator.jujutsucraft.init.*;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables.SyncMessage;
import net.mcreator.jujutsucraft.procedures.KeyChangeTechniqueOnKeyPressedProcedure;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.*;
import net.minecraftforge.network.simple.SimpleChannel;
import org.lwjgl.glfw.GLFW;

@Mod("jujutsucraft")
public class JujutsucraftMod {
    public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("jujutsucraft", "jujutsucraft"), () -> "1", "1"::equals, "1"::equals);
    public static final KeyMapping CHANGE_TECHNIQUE = new KeyMapping("key.jujutsucraft.change_technique", GLFW.GLFW_KEY_R, "key.categories.jujutsucraft") {
        private boolean isDownOld;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (isDown && !isDownOld)
                PACKET_HANDLER.sendToServer(new KeyMessage());
            isDownOld = isDown;
        }
    };

    public JujutsucraftMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        JujutsucraftModMobEffects.REGISTRY.register(bus);
        JujutsucraftModAttributes.REGISTRY.register(bus);
        JujutsucraftModEntities.REGISTRY.register(bus);
        JujutsucraftModItems.REGISTRY.register(bus);
        bus.register(JujutsucraftMod.class);
        MinecraftForge.EVENT_BUS.register(JujutsucraftModVariables.class);
        PACKET_HANDLER.registerMessage(0, SyncMessage.class, (m, b) -> b.m_130079_(m.data()), b -> new SyncMessage(b.m_130260_()), SyncMessage::handle);
        PACKET_HANDLER.registerMessage(1, KeyMessage.class, (m, b) -> {}, b -> new KeyMessage(), KeyMessage::handle);
    }

    @SubscribeEvent
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        event.register(JujutsucraftModVariables.PlayerVariables.class);
    }

    @SubscribeEvent
    public static void createAttributes(EntityAttributeCreationEvent event) {
        // Every mob gets the same two attributes, 20 max health and size 1, whereas the mod gives
        // each of its entities values of its own.
        AttributeSupplier attributes = Mob.m_21552_().m_22268_(Attributes.f_22276_, 20).m_22268_(JujutsucraftModAttributes.SIZE.get(), 1).m_22265_();
        JujutsucraftModEntities.MOBS.forEach(type -> event.put(type.get(), attributes));
    }

    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(CHANGE_TECHNIQUE);
    }

    public record KeyMessage() {
        /**
         * The message carries no data and goes out only on the press edge, so, unlike the mod, the
         * server never learns of a release or of how long the key was held.
         */
        static void handle(KeyMessage message, Supplier<NetworkEvent.Context> context) {
            ServerPlayer player = context.get().getSender();
            context.get().enqueueWork(() -> KeyChangeTechniqueOnKeyPressedProcedure.execute(player.m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), player));
            context.get().setPacketHandled(true);
        }
    }
}
