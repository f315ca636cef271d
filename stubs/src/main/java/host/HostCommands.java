// Console host: the Minecraft commands the console needs (gamerule, advancement, effect, summon, give, item, team, tp, data, execute if block).
package host;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

final class HostCommands {
    private static final ArgumentType<Integer> INT = IntegerArgumentType.integer();
    private static final ArgumentType<String> WORD = StringArgumentType.word();
    private static final ArgumentType<EntitySelector> ENTITIES = EntityArgument.m_91460_();

    // Vec3Argument: three numbers or ~ / ~n (v[3..5] = 1 when relative); a whole x or z is centred on its block, as in Minecraft.
    private static final ArgumentType<double[]> VEC3 = r -> {
        double[] v = new double[6];
        for (int i = 0; i < 3; i++) {
            if (i > 0 && !r.canRead())
                throw r.error("Incomplete (expected 3 coordinates)");
            if (i > 0)
                r.skip();
            String t = r.readUnquotedString(), n = t.replaceFirst("^~", "");
            v[i + 3] = t.length() - n.length();
            try {
                v[i] = n.isEmpty() && v[i + 3] > 0 ? 0 : Double.parseDouble(n) + (v[i + 3] == 0 && i != 1 && !n.contains(".") ? 0.5 : 0);
            } catch (NumberFormatException e) {
                throw r.error("Expected double");
            }
        }
        return v;
    };

    // ItemArgument: id[{snbt}]; the braces may hold quoted strings with spaces.
    private static final ArgumentType<ItemStack> ITEM = r -> {
        int start = r.getCursor();
        StringBuilder b = new StringBuilder();
        for (boolean quoted = false; r.canRead() && (quoted || b.indexOf("{") >= 0 && b.charAt(b.length() - 1) != '}' || r.peek() != ' '); r.skip())
            quoted ^= b.append(r.peek()).charAt(b.length() - 1) == '"';
        String[] parts = b.toString().split("(?=\\{)", 2);
        var id = new ResourceLocation(parts[0]);
        if (!ForgeRegistries.ITEMS.containsKey(id)) {
            r.setCursor(start);
            throw r.error("Unknown item '" + id + "'");
        }
        var stack = new ItemStack(ForgeRegistries.ITEMS.getValue(id));
        try {
            if (parts.length > 1)
                stack.m_41751_(TagParser.m_129359_(parts[1]));
        } catch (RuntimeException e) {
            throw r.error(e.getMessage());
        }
        return stack;
    };

    static void register(CommandDispatcher<CommandSourceStack> d, MinecraftServer server) {
        var gamerule = root("gamerule");
        server.m_129900_().rules().forEach((name, value) -> gamerule.then(lit(name).executes(c -> ok(c, "Gamerule " + name + " is currently set to: " + rule(c, name).m_5831_(), 1)).then(arg("value", WORD).executes(c -> {
            var rule = rule(c, name);
            String v = str(c, "value");
            try {
                rule.m_7377_(v);
            } catch (IllegalArgumentException e) {
                throw error(e instanceof NumberFormatException ? "Invalid integer '" + v + "'" : e.getMessage());
            }
            return ok(c, "Gamerule " + name + " is now set to: " + rule.m_5831_(), 1);
        }))));
        d.register(gamerule);

        var advancement = root("advancement");
        // Of vanilla's advancement modes only "only <advancement>" exists here; everything, from,
        // until, through and the single-criterion form are absent.
        for (String mode : new String[] {"grant", "revoke"})
            advancement.then(lit(mode).then(arg("targets", EntityArgument.m_91466_()).then(lit("only")
                    .then(arg("advancement", WORD).executes(c -> advancement(c, mode.equals("grant")))))));
        d.register(advancement);

        // Unlike vanilla, instant effects get no special duration, there is no hideParticles
        // argument, and clear needs explicit targets and always removes every effect rather than
        // one named effect.
        d.register(root("effect").then(lit("give").then(arg("targets", ENTITIES).then(arg("effect", WORD).executes(c -> effect(c, 30, 0))
                .then(lit("infinite").executes(c -> effect(c, -1, 0)).then(arg("amplifier", INT).executes(c -> effect(c, -1, integer(c, "amplifier")))))
                .then(arg("seconds", INT).executes(c -> effect(c, integer(c, "seconds"), 0))
                        .then(arg("amplifier", INT).executes(c -> effect(c, integer(c, "seconds"), integer(c, "amplifier"))))))))
                .then(lit("clear").then(arg("targets", ENTITIES).executes(c -> {
                    var targets = EntityArgument.m_91461_(c, "targets");
                    int n = 0;
                    for (Entity e : targets)
                        if (e instanceof LivingEntity l && l.m_21219_())
                            n++;
                    if (n == 0)
                        throw error("Target has no effects to remove");
                    return ok(c, "Removed every effect from " + who(targets, " targets"), n);
                }))));

        // Vanilla /summon also takes an NBT argument and rejects positions outside the spawnable
        // bounds; neither exists here.
        d.register(root("summon").then(arg("entity", WORD).executes(c -> summon(c, c.getSource().m_81371_()))
                .then(arg("pos", VEC3).executes(c -> summon(c, at(c, "pos"))))));

        // Vanilla takes an item predicate-free stack too, but this parses the item id and braces
        // by hand with no item tags or components beyond SNBT.
        d.register(root("give").then(arg("targets", EntityArgument.m_91466_()).then(arg("item", ITEM).executes(c -> give(c, 1))
                .then(arg("count", INT).executes(c -> give(c, integer(c, "count")))))));

        d.register(root("item").then(lit("replace").then(lit("entity").then(arg("targets", ENTITIES).then(arg("slot", WORD)
                .then(lit("with").then(arg("item", ITEM).executes(c -> replace(c, 1))
                        .then(arg("count", INT).executes(c -> replace(c, integer(c, "count")))))))))));

        // Vanilla /team add also accepts an optional display name; here only the team name is
        // read.
        d.register(root("team").then(lit("add").then(arg("team", WORD).executes(c -> {
            var board = c.getSource().m_81377_().m_129896_();
            String name = str(c, "team");
            if (board.m_83489_(name) != null)
                throw error("A team already exists by that name");
            board.m_83492_(name);
            return ok(c, "Created team [" + name + "]", 1);
        }))));

        // Vanilla's entity destinations, target lists and facing forms are absent; only the
        // source's own entity moves, and yaw and pitch are plain numbers, not relative rotations.
        d.register(root("tp").then(arg("location", VEC3).executes(c -> tp(c, false))
                .then(arg("yaw", DoubleArgumentType.doubleArg()).then(arg("pitch", DoubleArgumentType.doubleArg()).executes(c -> tp(c, true))))));

        // Vanilla also accepts a path and scale after the target; here the whole entity data is
        // always printed.
        d.register(root("data").then(lit("get").then(lit("entity").then(arg("target", ENTITIES).executes(c -> {
            var found = EntityArgument.m_91461_(c, "target");
            if (found.size() > 1)
                throw error("Only one entity is allowed, but the provided selector allows more than one");
            Entity e = found.iterator().next();
            CompoundTag data = e.m_20240_(new CompoundTag());
            if (e instanceof Player p && !p.m_150109_().m_36056_().m_41619_())
                data.m_128365_("SelectedItem", p.m_150109_().m_36056_().m_41739_(new CompoundTag()));
            return ok(c, e.m_5446_().getString() + " has the following entity data: " + data, 1);
        })))));

        // Only a plain block id is compared and nothing may follow; vanilla also matches block
        // states, tags and NBT and can chain further execute subcommands.
        d.register(root("execute").then(lit("if").then(lit("block").then(arg("pos", VEC3).then(arg("block", WORD).executes(c -> {
            var id = new ResourceLocation(str(c, "block"));
            if (!ForgeRegistries.BLOCKS.containsKey(id))
                throw error("Unknown block type '" + id + "'");
            if (c.getSource().m_81372_().m_8055_(BlockPos.m_274446_(at(c, "pos"))).m_60734_() != ForgeRegistries.BLOCKS.getValue(id))
                throw error("Test failed");
            return ok(c, "Test passed", 1);
        }))))));
    }

    private static LiteralArgumentBuilder<CommandSourceStack> lit(String name) { return Commands.m_82127_(name); }
    private static LiteralArgumentBuilder<CommandSourceStack> root(String name) { return lit(name).requires(s -> s.m_6761_(2)); }
    private static <T> RequiredArgumentBuilder<CommandSourceStack, T> arg(String name, ArgumentType<T> type) { return Commands.m_82129_(name, type); }
    private static int ok(CommandContext<CommandSourceStack> c, String text, int result) {
        c.getSource().m_288197_(() -> Component.m_237113_(text), true);
        return result;
    }

    private static String who(Collection<? extends Entity> targets, String plural) {
        return targets.size() == 1 ? targets.iterator().next().m_5446_().getString() : targets.size() + plural;
    }

    private static Vec3 at(CommandContext<CommandSourceStack> c, String name) {
        double[] v = c.getArgument(name, double[].class);
        Vec3 o = c.getSource().m_81371_();
        return new Vec3(v[0] + v[3] * o.f_82479_, v[1] + v[4] * o.f_82480_, v[2] + v[5] * o.f_82481_);
    }

    private static String display(ItemStack stack) { return "[" + stack.m_41786_().getString() + "]"; }

    private static ItemStack stack(CommandContext<CommandSourceStack> c, int count) {
        var stack = c.getArgument("item", ItemStack.class).m_41777_();
        stack.m_41764_(count);
        return stack;
    }

    private static GameRules.Value<?> rule(CommandContext<CommandSourceStack> c, String name) { return c.getSource().m_81377_().m_129900_().rules().get(name); }
    private static String str(CommandContext<CommandSourceStack> c, String name) { return StringArgumentType.getString(c, name); }
    private static int integer(CommandContext<CommandSourceStack> c, String name) { return IntegerArgumentType.getInteger(c, name); }
    private static CommandSyntaxException error(String message) { return new CommandSyntaxException(message); }

    private static List<ServerPlayer> players(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
        List<ServerPlayer> found = new ArrayList<>();
        for (Entity e : c.getArgument("targets", EntitySelector.class).m_121160_(c.getSource()))
            if (e instanceof ServerPlayer p)
                found.add(p);
        if (found.isEmpty())
            throw error("No player was found");
        return found;
    }

    private static int advancement(CommandContext<CommandSourceStack> c, boolean grant) throws CommandSyntaxException {
        var id = new ResourceLocation(str(c, "advancement"));
        var a = c.getSource().m_81377_().m_129889_().m_136041_(id);
        if (a == null)
            throw error("No advancement was found by the name '" + id + "'");
        var targets = players(c);
        int n = 0;
        for (ServerPlayer p : targets) {
            var pa = p.m_8960_();
            var progress = pa.m_135996_(a);
            boolean changed = false;
            for (String criterion : grant ? progress.m_8219_() : progress.m_8220_())
                changed |= grant ? pa.m_135988_(a, criterion) : pa.m_135998_(a, criterion);
            n += changed ? 1 : 0;
        }
        String title = a.m_138330_().getString(), to = who(targets, " players");
        if (n == 0)
            throw error(grant ? "Couldn't grant advancement " + title + " to " + to + " as they already have it"
                    : "Couldn't revoke advancement " + title + " from " + to + " as they don't have it");
        return ok(c, grant ? "Granted the advancement " + title + " to " + to : "Revoked the advancement " + title + " from " + to, n);
    }

    private static int effect(CommandContext<CommandSourceStack> c, int seconds, int amplifier) throws CommandSyntaxException {
        var id = new ResourceLocation(str(c, "effect"));
        var effect = ForgeRegistries.MOB_EFFECTS.getValue(id);
        if (effect == null)
            throw error("Can't find element '" + id + "' of type 'minecraft:mob_effect'");
        var targets = EntityArgument.m_91461_(c, "targets");
        int n = 0;
        for (Entity e : targets)
            if (e instanceof LivingEntity l && l.m_7292_(new MobEffectInstance(effect, seconds < 0 ? -1 : seconds * 20, amplifier, false, true)))
                n++;
        if (n == 0)
            throw error("Unable to apply this effect (target is either immune to effects, or has something stronger)");
        return ok(c, "Applied effect " + effect.m_19482_().getString() + " to " + who(targets, " targets"), n);
    }

    private static int summon(CommandContext<CommandSourceStack> c, Vec3 pos) throws CommandSyntaxException {
        var id = new ResourceLocation(str(c, "entity"));
        var type = ForgeRegistries.ENTITY_TYPES.getValue(id);
        if (type == null)
            throw error("Can't find element '" + id + "' of type 'minecraft:entity_type'");
        var level = c.getSource().m_81372_();
        Entity e = type.m_20615_(level);
        if (e == null)
            throw error("Unable to summon entity");
        e.m_6021_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
        if (e instanceof Mob mob)
            mob.m_6518_(level, level.m_6436_(e.m_20183_()), MobSpawnType.COMMAND, null, null);
        if (!level.m_7967_(e))
            throw error("Unable to summon entity due to duplicate UUIDs");
        return ok(c, "Summoned new " + e.m_5446_().getString(), 1);
    }

    /**
     * Vanilla /give splits the count into max-size stacks, drops what does not fit and caps the
     * total; here each player is handed one stack of the full count.
     */
    private static int give(CommandContext<CommandSourceStack> c, int count) throws CommandSyntaxException {
        var targets = players(c);
        for (ServerPlayer p : targets)
            p.m_150109_().m_36054_(stack(c, count));
        return ok(c, "Gave " + count + " " + display(stack(c, 1)) + " to " + who(targets, " players"), targets.size());
    }

    private static int replace(CommandContext<CommandSourceStack> c, int count) throws CommandSyntaxException {
        String slotName = str(c, "slot");
        // Vanilla accepts many more slot names (container, hotbar, inventory, enderchest, horse,
        // villager and others); only these seven are mapped here, and only living entities take
        // the item.
        EquipmentSlot slot = Map.of("armor.head", EquipmentSlot.HEAD, "armor.chest", EquipmentSlot.CHEST, "armor.legs", EquipmentSlot.LEGS, "armor.feet", EquipmentSlot.FEET,
                "weapon", EquipmentSlot.MAINHAND, "weapon.mainhand", EquipmentSlot.MAINHAND, "weapon.offhand", EquipmentSlot.OFFHAND).get(slotName);
        if (slot == null)
            throw error("Unknown slot '" + slotName + "'");
        var targets = EntityArgument.m_91461_(c, "targets");
        int n = 0;
        for (Entity e : targets)
            if (e instanceof LivingEntity l) {
                l.m_8061_(slot, stack(c, count));
                n++;
            }
        if (n == 0)
            throw error("No targets accepted item into slot " + slotName);
        return ok(c, "Replaced a slot on " + who(targets, " entities") + " with " + display(stack(c, 1)), n);
    }

    private static int tp(CommandContext<CommandSourceStack> c, boolean rotate) throws CommandSyntaxException {
        Entity e = c.getSource().m_81373_();
        if (e == null)
            throw error("An entity is required to run this command here");
        Vec3 p = at(c, "location");
        e.m_6021_(p.f_82479_, p.f_82480_, p.f_82481_);
        if (rotate) {
            e.m_146922_((float) DoubleArgumentType.getDouble(c, "yaw"));
            e.m_146926_((float) DoubleArgumentType.getDouble(c, "pitch"));
        }
        return ok(c, String.format(Locale.ROOT, "Teleported %s to %f, %f, %f", e.m_5446_().getString(), p.f_82479_, p.f_82480_, p.f_82481_), 1);
    }
}
