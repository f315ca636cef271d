// Stand-in for Minecraft 1.20.1: the entity target argument and its getters.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Collection;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityArgument implements ArgumentType<EntitySelector> {
    /**
     * This factory and the next give identical arguments; Minecraft's factories differ in
     * single-target or players-only limits.
     */
    public static EntityArgument m_91460_() {
        return new EntityArgument();
    }

    public static EntityArgument m_91466_() {
        return new EntityArgument();
    }

    public static Collection<? extends Entity> m_91461_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        Collection<? extends Entity> found = context.getArgument(name, EntitySelector.class).m_121160_(context.getSource());
        if (found.isEmpty())
            throw new CommandSyntaxException("No entity was found");
        return found;
    }

    @Override
    public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        String text = reader.readUnquotedString();
        if (!text.startsWith("@"))
            return new EntitySelector('n', text, null);
        reader.setCursor(start);
        // @r is refused here and only a plain type= option below; Minecraft also accepts @r,
        // type=! and options such as limit and distance.
        if (text.length() < 2 || "spae".indexOf(text.charAt(1)) < 0)
            throw reader.error("Unknown selector type '" + text.substring(0, Math.min(2, text.length())) + "'");
        String type = null;
        if (text.length() > 2) {
            if (text.charAt(2) != '[' || !text.endsWith("]"))
                throw reader.error("Expected end of options");
            for (String option : text.substring(3, text.length() - 1).split(",")) {
                String[] kv = option.split("=", 2);
                if (!kv[0].equals("type") || kv.length < 2)
                    throw reader.error("Unknown option '" + kv[0] + "'");
                type = new ResourceLocation(kv[1]).toString();
                if (!ForgeRegistries.ENTITY_TYPES.containsKey(new ResourceLocation(type)))
                    throw reader.error("Invalid or unknown entity type '" + kv[1] + "'");
            }
        }
        reader.setCursor(start + text.length());
        return new EntitySelector(text.charAt(1), null, type);
    }
}
