// Console host: the Minecraft commands the console needs (gamerule, advancement, effect, summon, give, item, team, tp, data).
package host;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.*;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.registries.ForgeRegistries;

final class HostCommands {
    private record Pos(double[] v, boolean[] rel) {
        Vec3 at(Vec3 o) {
            return new Vec3((rel[0] ? o.f_82479_ : 0) + v[0], (rel[1] ? o.f_82480_ : 0) + v[1], (rel[2] ? o.f_82481_ : 0) + v[2]);
        }
    }

    // Vec3Argument: three numbers or ~ / ~n; a whole number x or z is centred on its block (+0.5), as in Minecraft.
    private static final ArgumentType<Pos> VEC3 = r -> {
        int start = r.getCursor();
        double[] v = new double[3];
        boolean[] rel = new boolean[3];
        for (int i = 0; i < 3; i++) {
            if (i > 0 && (!r.canRead() || r.peek() != ' ')) {
                r.setCursor(start);
                throw r.error("Incomplete (expected 3 coordinates)");
            }
            if (i > 0)
                r.skip();
            int at = r.getCursor();
            String t = r.readUnquotedString();
            rel[i] = t.startsWith("~");
            String n = rel[i] ? t.substring(1) : t;
            try {
                v[i] = rel[i] && n.isEmpty() ? 0 : Double.parseDouble(n);
            } catch (NumberFormatException e) {
                r.setCursor(at);
                throw r.error(n.isEmpty() ? "Expected double" : "Invalid double '" + n + "'");
            }
            if (!rel[i] && i != 1 && !n.contains("."))
                v[i] += 0.5;
        }
        return new Pos(v, rel);
    };

    // ItemArgument: id[{snbt}] (the braces may hold quoted strings with spaces).
    private static final ArgumentType<ItemStack> ITEM = r -> {
        int start = r.getCursor(), depth = 0;
        char quote = 0;
        StringBuilder b = new StringBuilder();
        while (r.canRead() && (depth > 0 || quote != 0 || r.peek() != ' ')) {
            char ch = r.peek();
            if (quote != 0)
                quote = ch == quote ? 0 : quote;
            else if (ch == '"' || ch == '\'')
                quote = ch;
            else
                depth += ch == '{' ? 1 : ch == '}' ? -1 : 0;
            b.append(ch);
            r.skip();
        }
        String s = b.toString();
        int brace = s.indexOf('{');
        ResourceLocation id = new ResourceLocation(brace < 0 ? s : s.substring(0, brace));
        Item item = ForgeRegistries.ITEMS.getValue(id);
        if (item == null) {
            r.setCursor(start);
            throw r.error("Unknown item '" + id + "'");
        }
        ItemStack stack = new ItemStack(item);
        try {
            if (brace >= 0)
                stack.m_41751_(TagParser.m_129359_(s.substring(brace)));
        } catch (RuntimeException e) {
            throw r.error(e.getMessage());
        }
        return stack;
    };

    static void register(CommandDispatcher<CommandSourceStack> d, MinecraftServer server) {
        LiteralArgumentBuilder<CommandSourceStack> gamerule = root("gamerule");
        server.m_129900_().rules().forEach((name, value) -> gamerule.then(lit(name).executes(c -> {
            feedback(c, "Gamerule " + name + " is currently set to: " + rule(c, name).m_5831_());
            return 1;
        }).then(arg("value", StringArgumentType.word()).executes(c -> {
            GameRules.Value<?> rule = rule(c, name);
            String v = StringArgumentType.getString(c, "value");
            try {
                rule.m_7377_(v);
            } catch (NumberFormatException e) {
                throw new CommandSyntaxException("Invalid integer '" + v + "'");
            } catch (IllegalArgumentException e) {
                throw new CommandSyntaxException(e.getMessage());
            }
            feedback(c, "Gamerule " + name + " is now set to: " + rule.m_5831_());
            return 1;
        }))));
        d.register(gamerule);

        LiteralArgumentBuilder<CommandSourceStack> advancement = root("advancement");
        for (String mode : new String[] {"grant", "revoke"})
            advancement.then(lit(mode).then(arg("targets", EntityArgument.m_91466_()).then(lit("only")
                    .then(arg("advancement", StringArgumentType.word()).executes(c -> advancement(c, mode.equals("grant")))))));
        d.register(advancement);

        Command<CommandSourceStack> thirty = c -> effect(c, 30, 0), seconds = c -> effect(c, IntegerArgumentType.getInteger(c, "seconds"), 0),
                amplified = c -> effect(c, IntegerArgumentType.getInteger(c, "seconds"), IntegerArgumentType.getInteger(c, "amplifier")),
                infinite = c -> effect(c, -1, 0), infiniteAmplified = c -> effect(c, -1, IntegerArgumentType.getInteger(c, "amplifier"));
        d.register(root("effect").then(lit("give").then(arg("targets", EntityArgument.m_91460_()).then(arg("effect", StringArgumentType.word()).executes(thirty)
                .then(lit("infinite").executes(infinite).then(arg("amplifier", IntegerArgumentType.integer()).executes(infiniteAmplified)))
                .then(arg("seconds", IntegerArgumentType.integer()).executes(seconds).then(arg("amplifier", IntegerArgumentType.integer()).executes(amplified))))))
                .then(lit("clear").then(arg("targets", EntityArgument.m_91460_()).executes(c -> {
                    Collection<? extends Entity> targets = EntityArgument.m_91461_(c, "targets");
                    int n = 0;
                    for (Entity e : targets)
                        if (e instanceof LivingEntity l && l.m_21219_())
                            n++;
                    if (n == 0)
                        throw new CommandSyntaxException("Target has no effects to remove");
                    feedback(c, "Removed every effect from " + who(targets, " targets"));
                    return n;
                }))));

        d.register(root("summon").then(arg("entity", StringArgumentType.word()).executes(c -> summon(c, c.getSource().m_81371_()))
                .then(arg("pos", VEC3).executes(c -> summon(c, c.getArgument("pos", Pos.class).at(c.getSource().m_81371_()))))));

        d.register(root("give").then(arg("targets", EntityArgument.m_91466_()).then(arg("item", ITEM).executes(c -> give(c, 1))
                .then(arg("count", IntegerArgumentType.integer()).executes(c -> give(c, IntegerArgumentType.getInteger(c, "count")))))));

        d.register(root("item").then(lit("replace").then(lit("entity").then(arg("targets", EntityArgument.m_91460_()).then(arg("slot", StringArgumentType.word())
                .then(lit("with").then(arg("item", ITEM).executes(c -> replace(c, 1))
                        .then(arg("count", IntegerArgumentType.integer()).executes(c -> replace(c, IntegerArgumentType.getInteger(c, "count")))))))))));

        d.register(root("team").then(lit("add").then(arg("team", StringArgumentType.word()).executes(c -> {
            Scoreboard board = c.getSource().m_81377_().m_129896_();
            String name = StringArgumentType.getString(c, "team");
            if (board.m_83489_(name) != null)
                throw new CommandSyntaxException("A team already exists by that name");
            board.m_83492_(name);
            feedback(c, "Created team [" + name + "]");
            return 1;
        }))));

        d.register(root("tp").then(arg("location", VEC3).executes(c -> tp(c, false))
                .then(arg("yaw", DoubleArgumentType.doubleArg()).then(arg("pitch", DoubleArgumentType.doubleArg()).executes(c -> tp(c, true))))));

        d.register(root("data").then(lit("get").then(lit("entity").then(arg("target", EntityArgument.m_91460_()).executes(c -> {
            Collection<? extends Entity> found = EntityArgument.m_91461_(c, "target");
            if (found.size() > 1)
                throw new CommandSyntaxException("Only one entity is allowed, but the provided selector allows more than one");
            Entity e = found.iterator().next();
            feedback(c, e.m_5446_().getString() + " has the following entity data: " + e.m_20240_(new CompoundTag()));
            return 1;
        })))));
    }

    private static LiteralArgumentBuilder<CommandSourceStack> lit(String name) {
        return Commands.m_82127_(name);
    }

    private static LiteralArgumentBuilder<CommandSourceStack> root(String name) {
        return lit(name).requires(s -> s.m_6761_(2));
    }

    private static <T> RequiredArgumentBuilder<CommandSourceStack, T> arg(String name, ArgumentType<T> type) {
        return Commands.m_82129_(name, type);
    }

    private static void feedback(CommandContext<CommandSourceStack> c, String text) {
        c.getSource().m_288197_(() -> Component.m_237113_(text), true);
    }

    private static String who(Collection<? extends Entity> targets, String plural) {
        return targets.size() == 1 ? targets.iterator().next().m_5446_().getString() : targets.size() + plural;
    }

    private static String display(ItemStack stack) {
        return "[" + stack.m_41786_().getString() + "]";
    }

    private static GameRules.Value<?> rule(CommandContext<CommandSourceStack> c, String name) {
        return c.getSource().m_81377_().m_129900_().rules().get(name);
    }

    private static List<ServerPlayer> players(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
        List<ServerPlayer> found = new ArrayList<>();
        for (Entity e : c.getArgument("targets", EntitySelector.class).m_121160_(c.getSource()))
            if (e instanceof ServerPlayer p)
                found.add(p);
        if (found.isEmpty())
            throw new CommandSyntaxException("No player was found");
        return found;
    }

    private static int advancement(CommandContext<CommandSourceStack> c, boolean grant) throws CommandSyntaxException {
        ResourceLocation id = new ResourceLocation(StringArgumentType.getString(c, "advancement"));
        Advancement a = c.getSource().m_81377_().m_129889_().m_136041_(id);
        if (a == null)
            throw new CommandSyntaxException("No advancement was found by the name '" + id + "'");
        List<ServerPlayer> targets = players(c);
        int n = 0;
        for (ServerPlayer p : targets) {
            PlayerAdvancements pa = p.m_8960_();
            AdvancementProgress progress = pa.m_135996_(a);
            boolean changed = false;
            for (String criterion : grant ? progress.m_8219_() : progress.m_8220_())
                changed |= grant ? pa.m_135988_(a, criterion) : pa.m_135998_(a, criterion);
            n += changed ? 1 : 0;
        }
        String title = a.m_138330_().getString(), to = who(targets, " players");
        if (n == 0)
            throw new CommandSyntaxException(grant ? "Couldn't grant advancement " + title + " to " + to + " as they already have it"
                    : "Couldn't revoke advancement " + title + " from " + to + " as they don't have it");
        feedback(c, grant ? "Granted the advancement " + title + " to " + to : "Revoked the advancement " + title + " from " + to);
        return n;
    }

    private static int effect(CommandContext<CommandSourceStack> c, int seconds, int amplifier) throws CommandSyntaxException {
        ResourceLocation id = new ResourceLocation(StringArgumentType.getString(c, "effect"));
        MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(id);
        if (effect == null)
            throw new CommandSyntaxException("Can't find element '" + id + "' of type 'minecraft:mob_effect'");
        Collection<? extends Entity> targets = EntityArgument.m_91461_(c, "targets");
        int n = 0;
        for (Entity e : targets)
            if (e instanceof LivingEntity l && l.m_7292_(new MobEffectInstance(effect, seconds < 0 ? -1 : seconds * 20, amplifier, false, true)))
                n++;
        if (n == 0)
            throw new CommandSyntaxException("Unable to apply this effect (target is either immune to effects, or has something stronger)");
        feedback(c, "Applied effect " + effect.m_19482_().getString() + " to " + who(targets, " targets"));
        return n;
    }

    private static int summon(CommandContext<CommandSourceStack> c, Vec3 pos) throws CommandSyntaxException {
        ResourceLocation id = new ResourceLocation(StringArgumentType.getString(c, "entity"));
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id);
        if (type == null)
            throw new CommandSyntaxException("Can't find element '" + id + "' of type 'minecraft:entity_type'");
        ServerLevel level = c.getSource().m_81372_();
        Entity e = type.m_20615_(level);
        if (e == null)
            throw new CommandSyntaxException("Unable to summon entity");
        e.m_6021_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
        if (e instanceof Mob mob)
            mob.m_6518_(level, level.m_6436_(e.m_20183_()), MobSpawnType.COMMAND, null, null);
        if (!level.m_7967_(e))
            throw new CommandSyntaxException("Unable to summon entity due to duplicate UUIDs");
        feedback(c, "Summoned new " + e.m_5446_().getString());
        return 1;
    }

    private static int give(CommandContext<CommandSourceStack> c, int count) throws CommandSyntaxException {
        ItemStack item = c.getArgument("item", ItemStack.class);
        List<ServerPlayer> targets = players(c);
        for (ServerPlayer p : targets) {
            ItemStack stack = item.m_41777_();
            stack.m_41764_(count);
            p.m_150109_().m_36054_(stack);
        }
        feedback(c, "Gave " + count + " " + display(item) + " to " + who(targets, " players"));
        return targets.size();
    }

    private static int replace(CommandContext<CommandSourceStack> c, int count) throws CommandSyntaxException {
        String slotName = StringArgumentType.getString(c, "slot");
        EquipmentSlot slot = switch (slotName) {
            case "armor.head" -> EquipmentSlot.HEAD;
            case "armor.chest" -> EquipmentSlot.CHEST;
            case "armor.legs" -> EquipmentSlot.LEGS;
            case "armor.feet" -> EquipmentSlot.FEET;
            case "weapon", "weapon.mainhand" -> EquipmentSlot.MAINHAND;
            case "weapon.offhand" -> EquipmentSlot.OFFHAND;
            default -> throw new CommandSyntaxException("Unknown slot '" + slotName + "'");
        };
        ItemStack item = c.getArgument("item", ItemStack.class);
        Collection<? extends Entity> targets = EntityArgument.m_91461_(c, "targets");
        List<LivingEntity> living = new ArrayList<>();
        for (Entity e : targets)
            if (e instanceof LivingEntity l)
                living.add(l);
        if (living.isEmpty())
            throw new CommandSyntaxException("No targets accepted item into slot " + slotName);
        for (LivingEntity l : living) {
            ItemStack stack = item.m_41777_();
            stack.m_41764_(count);
            l.m_8061_(slot, stack);
        }
        feedback(c, "Replaced a slot on " + who(living, " entities") + " with " + display(item));
        return living.size();
    }

    private static int tp(CommandContext<CommandSourceStack> c, boolean rotate) throws CommandSyntaxException {
        Entity e = c.getSource().m_81373_();
        if (e == null)
            throw new CommandSyntaxException("An entity is required to run this command here");
        Vec3 p = c.getArgument("location", Pos.class).at(c.getSource().m_81371_());
        LocalPlayer local = Minecraft.m_91087_().f_91074_;
        // The client's twin follows, as the position packet would move it.
        for (Entity moved : local != null && local.m_20148_().equals(e.m_20148_()) ? List.of(e, local) : List.of(e)) {
            moved.m_6021_(p.f_82479_, p.f_82480_, p.f_82481_);
            if (rotate) {
                moved.m_146922_((float) DoubleArgumentType.getDouble(c, "yaw"));
                moved.m_146926_((float) DoubleArgumentType.getDouble(c, "pitch"));
            }
        }
        feedback(c, String.format(Locale.ROOT, "Teleported %s to %f, %f, %f", e.m_5446_().getString(), p.f_82479_, p.f_82480_, p.f_82481_));
        return 1;
    }
}
