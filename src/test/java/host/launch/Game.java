package host.launch;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Drives the one booted game of this JVM: console lines in, printed text out. */
public final class Game {
    private static Class<?> console;

    static synchronized Class<?> console() throws Exception {
        if (console == null) {
            console = Class.forName("host.Console", true, Main.game());
            console.getMethod("boot", String.class).invoke(null, "Dev");
        }
        return console;
    }

    /** Starts a new world (new server, level and player "Dev"); the mod stays loaded. */
    public static void newWorld() {
        call("newWorld", new Class<?>[0]);
    }

    /** Runs each line as typed at the console and returns everything printed meanwhile. */
    public static String run(String... lines) {
        StringBuilder out = new StringBuilder();
        for (String line : lines)
            out.append(call("run", new Class<?>[] {String.class}, line));
        return out.toString();
    }

    private static Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method m = console().getMethod(name, types);
            return m.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
