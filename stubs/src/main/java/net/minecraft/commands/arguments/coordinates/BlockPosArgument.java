// Stand-in for Minecraft 1.20.1: the block position argument (three integers or ~ / ~n).
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;

public class BlockPosArgument implements ArgumentType<Coordinates> {
    public static BlockPosArgument m_118239_() {
        return new BlockPosArgument();
    }

    public static BlockPos m_118242_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        return context.getArgument(name, Coordinates.class).m_119578_(context.getSource());
    }

    @Override
    public Coordinates parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        double[] values = new double[3];
        boolean[] relative = new boolean[3];
        for (int i = 0; i < 3; i++) {
            if (i > 0) {
                if (!reader.canRead() || reader.peek() != ' ') {
                    reader.setCursor(start);
                    throw reader.error("Incomplete (expected 3 coordinates)");
                }
                reader.skip();
            }
            // Local coordinates written with ^ are not accepted here, unlike Minecraft, where all
            // three may instead be ^ offsets along the source's facing.
            relative[i] = reader.canRead() && reader.peek() == '~';
            if (relative[i]) {
                reader.skip();
                if (reader.canRead() && reader.peek() != ' ')
                    values[i] = reader.readNumber("double", Double::valueOf);
            } else {
                values[i] = reader.readNumber("integer", Integer::valueOf);
            }
        }
        return new Coordinates(values, relative);
    }
}
