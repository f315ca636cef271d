// Stand-in for Minecraft 1.20.1: SNBT parser (compounds, lists, strings, numbers with b/s/L/f/d suffix, true/false).
package net.minecraft.nbt;

public class TagParser {
    private final String s;
    private int i;

    private TagParser(String s) { this.s = s; }

    public static CompoundTag m_129359_(String s) {
        TagParser p = new TagParser(s);
        if (p.value() instanceof CompoundTag c && p.skip() == s.length())
            return c;
        // Throws IllegalArgumentException here; Minecraft's parser throws the checked
        // CommandSyntaxException instead.
        throw new IllegalArgumentException("Invalid NBT: " + s);
    }

    private int skip() {
        while (i < s.length() && Character.isWhitespace(s.charAt(i)))
            i++;
        return i;
    }

    private boolean eat(char c) {
        boolean b = skip() < s.length() && s.charAt(i) == c;
        i += b ? 1 : 0;
        return b;
    }

    private String word() {
        int a = skip();
        if (eat('"') || eat('\'')) {
            StringBuilder b = new StringBuilder();
            while (s.charAt(i) != s.charAt(a)) {
                i += s.charAt(i) == '\\' ? 1 : 0;
                b.append(s.charAt(i++));
            }
            i++;
            return b.toString();
        }

        while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || "._+-".indexOf(s.charAt(i)) >= 0))
            i++;
        if (a == i)
            throw new IllegalArgumentException("Invalid NBT at " + i + ": " + s);
        return s.substring(a, i);
    }

    private Tag value() {
        if (eat('{')) {
            CompoundTag c = new CompoundTag();
            while (!eat('}')) {
                String k = word();
                // Colons and commas are optional here; Minecraft requires them.
                eat(':');
                c.m_128365_(k, value());
                eat(',');
            }
            return c;
        }

        if (eat('[')) {
            ListTag l = new ListTag();
            while (!eat(']')) {
                // Mixed element types are accepted here, while Minecraft rejects them; typed
                // arrays such as [I;...] are not supported.
                l.add(value());
                eat(',');
            }
            return l;
        }

        if (skip() < s.length() && "\"'".indexOf(s.charAt(i)) >= 0)
            return StringTag.m_129297_(word());
        String w = word(), n = w.substring(0, w.length() - 1);
        if (w.equals("true") || w.equals("false"))
            return new NumericTag((byte) (w.equals("true") ? 1 : 0));
        try {
            return new NumericTag(switch (Character.toLowerCase(w.charAt(w.length() - 1))) {
                case 'b' -> (Number) Byte.parseByte(n);
                case 's' -> Short.parseShort(n);
                case 'l' -> Long.parseLong(n);
                case 'f' -> Float.parseFloat(n);
                case 'd' -> Double.parseDouble(n);
                default -> w.matches("[-+]?\\d+") ? (Number) Integer.parseInt(w) : Double.parseDouble(w);
            });
        } catch (RuntimeException e) {
            return StringTag.m_129297_(w);
        }
    }
}
