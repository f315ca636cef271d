// Console host: plays Forge (boot, events) and the player (one console line at a time) for the jjce mod.
package host;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import io.netty.buffer.Unpooled;
import java.io.*;
import java.lang.reflect.Field;
import java.util.*;
import net.mcreator.jjce.JjceMod;
import net.mcreator.jjce.init.JjceModGameRules;
import net.mcreator.jujutsucraft.JujutsucraftMod;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.commands.*;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.core.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.server.packs.resources.ClasspathScan;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.*;
import org.lwjgl.glfw.GLFW;

public final class Console {
    private static final ByteArrayOutputStream captured = new ByteArrayOutputStream();
    private static final List<KeyMapping> keys = new ArrayList<>();
    private static final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
    private static final Map<ResourceKey<CreativeModeTab>, List<ItemLike>> tabs = new LinkedHashMap<>();
    private static String name;
    private static MinecraftServer server;
    private static ServerPlayer player;

    public static void main(String[] args) throws Exception {
        boot(args.length > 0 ? args[0] : "Dev");
        var in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
        for (String line; (line = in.readLine()) != null; )
            if (!line.isBlank())
                run(line);
    }

    public static synchronized void boot(String playerName) throws ReflectiveOperationException {
        if (name != null)
            return;
        name = playerName;
        PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            public void write(int b) { write(new byte[] {(byte) b}, 0, 1); }

            public void write(byte[] b, int off, int len) {
                synchronized (captured) {
                    out.write(b, off, len);
                    captured.write(b, off, len);
                }
            }
        }, true, UTF_8));
        load();
    }

    private static <E extends Event> E post(E event) {
        FMLJavaModLoadingContext.get().getModEventBus().post(event);
        return event;
    }

    private static void load() throws ReflectiveOperationException {
        var loader = Console.class.getClassLoader();
        var commandsOnly = BusBuilder.builder().build();
        for (String pkg : new String[] {"net/mcreator/jjce", "net/mcreator/jujutsucraft"})
            for (String path : ClasspathScan.list(pkg).keySet()) {
                String cls = path.replaceFirst("\\.class$", "").replace('/', '.');
                // Forge registers a subscriber only on the side named in the annotation's value;
                // here every annotated class outside a mixins package is registered whatever its
                // side.
                if (cls.equals(path) || cls.contains(".mixins.") || Class.forName(cls, false, loader).getAnnotation(Mod.EventBusSubscriber.class) == null)
                    continue;
                Class<?> c = Class.forName(cls, true, loader);
                var bus = c.getAnnotation(Mod.EventBusSubscriber.class).bus();
                bus.bus().get().register(c);
                if (bus == Mod.EventBusSubscriber.Bus.FORGE && pkg.endsWith("jjce"))
                    commandsOnly.register(c);
            }
        // Forge finds and constructs mods from their @Mod annotation; here the two mod classes are
        // constructed directly, jujutsucraft first.
        new JujutsucraftMod();
        new JjceMod();
        RegisterEvent.postAll(FMLJavaModLoadingContext.get().getModEventBus());
        post(new RegisterCapabilitiesEvent());
        post(new FMLCommonSetupEvent()).runEnqueuedWork();
        post(new EntityAttributeCreationEvent());
        post(new FMLClientSetupEvent()).runEnqueuedWork();
        keys.addAll(post(new RegisterKeyMappingsEvent()).mappings);
        post(new EntityRenderersEvent.RegisterRenderers()).renderers.forEach((type, provider) -> renderers.put(type, provider.create(new EntityRendererProvider.Context())));
        for (Field f : CreativeModeTabs.class.getFields())
            if (f.get(null) instanceof ResourceKey<?> key)
                tabs.put((ResourceKey<CreativeModeTab>) key, post(new BuildCreativeModeTabContentsEvent((ResourceKey<CreativeModeTab>) key)).entries);
        newWorld();
        // jjce's commands: what its game-bus subscribers add to an empty dispatcher.
        var scratch = new CommandDispatcher<CommandSourceStack>();
        commandsOnly.post(new RegisterCommandsEvent(scratch));
        System.out.println("[host] jjce loaded: " + jjce(ForgeRegistries.ITEMS) + " items, " + jjce(ForgeRegistries.ENTITY_TYPES) + " entity types, "
                + jjce(ForgeRegistries.MOB_EFFECTS) + " effects, " + jjce(ForgeRegistries.MENU_TYPES) + " menus, "
                + keys.stream().filter(k -> k.m_90860_().startsWith("key.jjce.")).count() + " key mappings, "
                + renderers.keySet().stream().filter(t -> isJjce(ForgeRegistries.ENTITY_TYPES.getKey(t))).count() + " renderers, "
                + tabs.values().stream().flatMap(List::stream).filter(i -> isJjce(ForgeRegistries.ITEMS.getKey(i.m_5456_()))).count() + " creative-tab entries, "
                + Arrays.stream(JjceModGameRules.class.getFields()).filter(f -> f.getType() == GameRules.Key.class).count() + " game rules, "
                + scratch.getRoot().children.size() + " commands");
    }

    private static boolean isJjce(ResourceLocation id) { return id != null && id.m_135827_().equals("jjce"); }
    private static long jjce(IForgeRegistry<?> registry) { return registry.getKeys().stream().filter(Console::isJjce).count(); }

    public static synchronized void newWorld() {
        Minecraft mc = Minecraft.m_91087_();
        mc.m_91152_(null);
        var profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(UTF_8)), name);
        server = new MinecraftServer(s -> {
            var commands = new Commands();
            HostCommands.register(commands.m_82094_(), s);
            MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.m_82094_()));
            return commands;
        });
        mc.singleplayerServer = server;
        mc.f_91073_ = new ClientLevel();
        mc.f_91074_ = new LocalPlayer(mc.f_91073_, profile);
        mc.f_91073_.m_7967_(mc.f_91074_);
        onServer(() -> {
            player = new ServerPlayer(server, server.m_129783_(), profile);
            server.m_6846_().join(player);
        });
    }

    public static MinecraftServer server() { return server; }
    public static ServerLevel level() { return server.m_129783_(); }
    public static ServerPlayer player() { return player; }
    public static void onServer(Runnable task) { server.m_18709_(task); }
    public static Map<EntityType<?>, EntityRenderer<?>> renderers() { return renderers; }
    public static Map<ResourceKey<CreativeModeTab>, List<ItemLike>> creativeTabs() { return tabs; }

    public static synchronized String run(String line) {
        synchronized (captured) {
            captured.reset();
        }
        try {
            exec(line.strip());
            SimpleChannel.deliverToServer();
        } catch (Throwable e) {
            System.out.println("[host] Error: " + e);
            e.printStackTrace();
        }
        synchronized (captured) {
            return captured.toString(UTF_8);
        }
    }

    private static void exec(String line) throws Exception {
        String[] w = line.split(" +"), rest = line.split(" ", 3);
        Minecraft mc = Minecraft.m_91087_();
        switch (w[0]) {
            case "key" -> key(w[1], w.length > 2 ? w[2] : "");
            case "use" -> onServer(() -> use(w));
            case "interact" -> interact(line.substring(8).strip());
            case "open" -> open(w[1]);
            case "click", "type" -> {
                var widget = widget(w[0].equals("click") ? Button.class : EditBox.class, w[1]);
                if (widget instanceof Button button)
                    button.m_5691_();
                else if (widget instanceof EditBox box) {
                    box.m_93692_(true);
                    box.m_94144_("");
                    box.m_94164_(rest.length > 2 ? rest[2] : "");
                } else
                    System.out.println("[host] No " + (w[0].equals("click") ? "button " : "box ") + w[1]);
            }
            case "esc" -> {
                if (mc.f_91080_ == null)
                    System.out.println("[host] No screen");
                else
                    mc.f_91080_.m_7933_(256, 0, 0);
            }
            case "tick" -> {
                for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) {
                    onServer(() -> server.m_5705_(() -> true));
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                    if (mc.f_91080_ != null)
                        mc.f_91080_.m_86600_();
                    mc.f_91074_.m_8119_();
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
                    SimpleChannel.deliverToServer();
                }
            }
            default -> {
                boolean asPlayer = line.startsWith("/");
                onServer(() -> server.m_129892_().m_230957_(asPlayer ? source() : new CommandSourceStack(m -> System.out.println(m.getString()), Vec3.f_82478_,
                        new Vec2(0, 0), server.m_129783_(), 4, "Server", Component.m_237113_("Server"), server, null), asPlayer ? line.substring(1) : line));
            }
        }
    }

    /**
     * Unlike the game, which takes the player's op level from the server and uses the player's own
     * level, this source always has permission level 4 and the overworld.
     */
    private static CommandSourceStack source() {
        return new CommandSourceStack(player::m_213846_, player.m_20182_(), player.m_20155_(), server.m_129783_(), 4, name, player.m_5446_(), server, player);
    }

    // A key bound to left shift also holds sneak (and Screen.hasShiftDown) while it is down.
    private static void key(String keyName, String mode) {
        var key = keys.stream().filter(k -> k.m_90860_().endsWith("." + keyName)).findFirst().orElse(null);
        if (key == null) {
            System.out.println("[host] Unknown key: " + keyName);
            return;
        }
        boolean shift = key.keyType == InputConstants.Type.KEYSYM && key.keyCode == GLFW.GLFW_KEY_LEFT_SHIFT;
        if (!mode.equals("up")) {
            if (shift)
                sneak(true);
            key.m_7249_(true);
            SimpleChannel.deliverToServer();
        }
        if (!mode.equals("down")) {
            key.m_7249_(false);
            if (shift)
                sneak(false);
        }
    }

    private static void sneak(boolean down) {
        Screen.shiftDown = down;
        Minecraft.m_91087_().f_91074_.m_20260_(down);
        onServer(() -> player.m_20260_(down));
    }

    /**
     * Unlike the game, no block use action and no Forge interact event runs first; the held item's
     * useOn (with a block position) or use is called directly, for the main hand only.
     */
    private static void use(String[] w) {
        var stack = player.m_21205_();
        if (w.length > 3) {
            var pos = new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
            stack.m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false)));
            return;
        }
        stack.m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
    }

    /**
     * The game tries the off hand only when the main hand gets no result and also runs the
     * entity's own interaction; here an EntityInteract event is posted for both hands every time
     * and nothing else runs.
     */
    private static void interact(String selector) {
        EntitySelector parsed;
        try {
            parsed = EntityArgument.m_91460_().parse(new StringReader(selector));
        } catch (CommandSyntaxException e) {
            System.out.println(e.getMessage());
            return;
        }
        onServer(() -> {
            var target = parsed.m_121160_(source()).stream().filter(e -> e != player).findFirst().orElse(null);
            if (target == null)
                System.out.println("No entity was found");
            else
                for (InteractionHand hand : InteractionHand.values())
                    MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, hand, target));
        });
    }

    // As NetworkHooks.openScreen from a MenuProvider: extra data = the player's block position, title = the menu id.
    private static void open(String id) {
        var menuId = new ResourceLocation(id);
        var type = ForgeRegistries.MENU_TYPES.getValue(menuId);
        if (type == null) {
            System.out.println("[host] Unknown menu: " + id);
            return;
        }
        onServer(() -> NetworkHooks.openScreen(player, new MenuProvider() {
            public Component m_5446_() { return Component.m_237113_(menuId.toString()); }

            public AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player p) {
                return type.create(containerId, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(p.m_20183_()));
            }
        }, buf -> buf.m_130064_(player.m_20183_())));
        var screen = Minecraft.m_91087_().f_91080_;
        if (screen != null)
            screen.m_88315_(new GuiGraphics(), 0, 0, 0);
    }

    // The open screen's widget whose message is a translation key ending in "." + name (the stand-in keeps the key private).
    private static AbstractWidget widget(Class<? extends AbstractWidget> type, String widgetName) throws ReflectiveOperationException {
        var key = MutableComponent.class.getDeclaredField("key");
        key.setAccessible(true);
        var screen = Minecraft.m_91087_().f_91080_;
        for (Object w : screen == null ? List.of() : screen.m_6702_())
            if (type.isInstance(w) && String.valueOf(key.get(((AbstractWidget) w).m_6035_())).endsWith("." + widgetName))
                return (AbstractWidget) w;
        return null;
    }
}
