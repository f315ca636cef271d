// Stand-in for Minecraft 1.20.1: game rules (rules() lists them by name for the console).
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Supplier;

public class GameRules {
    private static final Map<String, Key<?>> KEYS = new TreeMap<>();
    private final Map<Key<?>, Value<?>> values = new HashMap<>();

    public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
        Key<T> k = new Key<>(type);
        // A repeated name silently replaces the earlier key here, while Minecraft throws on a
        // duplicate registration.
        KEYS.put(name, k);
        return k;
    }

    public <T extends Value<T>> T m_46170_(Key<T> key) {
        return (T) values.computeIfAbsent(key, k -> {
            T v = key.type.factory.get();
            v.m_7377_(key.type.def);
            return v;
        });
    }

    public boolean m_46207_(Key<BooleanValue> key) { return m_46170_(key).value; }
    public int m_46215_(Key<IntegerValue> key) { return m_46170_(key).value; }

    public Map<String, Value<?>> rules() {
        Map<String, Value<?>> m = new TreeMap<>();
        KEYS.forEach((n, k) -> m.put(n, m_46170_((Key) k)));
        return m;
    }

    public enum Category {
        PLAYER
    }

    public static final class Key<T extends Value<T>> {
        private final Type<T> type;

        Key(Type<T> type) { this.type = type; }
    }

    public static class Type<T extends Value<T>> {
        private final Supplier<T> factory;
        private final String def;

        Type(Supplier<T> factory, Object def) { this.factory = factory; this.def = def.toString(); }
    }

    public abstract static class Value<T extends Value<T>> {
        public abstract String m_5831_();
        public abstract void m_7377_(String s);
    }

    public static class BooleanValue extends Value<BooleanValue> {
        private boolean value;

        public static Type<BooleanValue> m_46250_(boolean def) { return new Type<>(BooleanValue::new, def); }
        public String m_5831_() { return "" + value; }

        public void m_7377_(String s) {
            // Anything but exactly true or false throws here, while Minecraft parses it with
            // Boolean.parseBoolean and gets false.
            if (!s.equals("true") && !s.equals("false"))
                throw new IllegalArgumentException("Invalid boolean, expected 'true' or 'false' but found '" + s + "'");
            value = s.equals("true");
        }
    }

    public static class IntegerValue extends Value<IntegerValue> {
        private int value;

        public static Type<IntegerValue> m_46312_(int def) { return new Type<>(IntegerValue::new, def); }
        public String m_5831_() { return "" + value; }
        /**
         * Text that is not a number throws here, while Minecraft gives 0.
         */
        public void m_7377_(String s) { value = Integer.parseInt(s); }
    }
}
