// Stand-in for jujutsucraft: the player variables capability, its sync to the client player, and `jjc set FIELD VALUE`.
package net.mcreator.jujutsucraft.network;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.lang.reflect.Field;
import java.util.function.Supplier;
import net.mcreator.jujutsucraft.JujutsucraftMod;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.*;
import net.minecraft.core.Direction;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.*;

public class JujutsucraftModVariables {
    public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});

    @SubscribeEvent
    public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof Player)
            event.addCapability(new ResourceLocation("jujutsucraft", "player_variables"), new PlayerVariables());
    }

    /**
     * Sync happens only here and after jjc set; unlike the mod, there are no respawn,
     * dimension-change or clone handlers, so a respawned player's new entity starts from default
     * values.
     */
    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> vars.syncPlayerVariables(event.getEntity()));
    }

    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.m_82127_("jjc").then(Commands.m_82127_("set").then(Commands.m_82129_("field", StringArgumentType.word())
                .then(Commands.m_82129_("value", StringArgumentType.greedyString()).executes(JujutsucraftModVariables::set)))));
    }

    private static int set(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        CommandSourceStack source = context.getSource();
        String field = StringArgumentType.getString(context, "field"), value = StringArgumentType.getString(context, "value");
        ServerPlayer player = source.m_81375_();
        PlayerVariables vars = player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
        try {
            Field f = PlayerVariables.class.getField(field);
            f.set(vars, f.getType() == double.class ? Double.parseDouble(value) : f.getType() == boolean.class ? Boolean.parseBoolean(value) : value);
        } catch (ReflectiveOperationException | NumberFormatException e) {
            source.m_81352_(Component.m_237113_("Unknown field or invalid value: " + field + " " + value));
            return 0;
        }
        vars.syncPlayerVariables(player);
        source.m_288197_(() -> Component.m_237113_("Set " + field + " to " + value), false);
        return 1;
    }

    /**
     * Only a subset of the mod's player variables exists here, so naming any other variable in jjc
     * set gives the unknown-field error.
     */
    public static class PlayerVariables implements ICapabilitySerializable<Tag> {
        public double PlayerCurseTechnique, PlayerCurseTechnique2, PlayerSelectCurseTechnique, PlayerSelectCurseTechniqueCost, PlayerSelectCurseTechniqueCostOrgin;
        public double PlayerCursePower, PlayerCursePowerFormer, PlayerCursePowerMAX, PlayerLevel;
        public String PlayerSelectCurseTechniqueName = "";
        public boolean noChangeTechnique, SecondTechnique, PlayerSelectCurseTechniquePassive, PlayerSelectCurseTechniqueCooldown;

        public void syncPlayerVariables(Entity entity) {
            if (entity instanceof ServerPlayer player)
                JujutsucraftMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SyncMessage(serializeNBT()));
        }

        @Override
        public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
            return cap == PLAYER_VARIABLES_CAPABILITY ? LazyOptional.of(() -> this).cast() : LazyOptional.empty();
        }

        @Override
        public CompoundTag serializeNBT() {
            CompoundTag tag = new CompoundTag();
            try {
                for (Field f : PlayerVariables.class.getFields()) {
                    if (f.get(this) instanceof Double d)
                        tag.m_128347_(f.getName(), d);
                    else if (f.get(this) instanceof Boolean b)
                        tag.m_128379_(f.getName(), b);
                    else
                        tag.m_128359_(f.getName(), (String) f.get(this));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            return tag;
        }

        @Override
        public void deserializeNBT(Tag nbt) {
            CompoundTag tag = (CompoundTag) nbt;
            try {
                for (Field f : PlayerVariables.class.getFields()) {
                    String k = f.getName();
                    f.set(this, f.getType() == double.class ? tag.m_128459_(k) : f.getType() == boolean.class ? tag.m_128471_(k) : tag.m_128461_(k));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public record SyncMessage(CompoundTag data) {
        public static void handle(SyncMessage message, Supplier<NetworkEvent.Context> context) {
            context.get().enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> vars.deserializeNBT(message.data())));
            context.get().setPacketHandled(true);
        }
    }
}
