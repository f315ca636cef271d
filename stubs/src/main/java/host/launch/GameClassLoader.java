// Child-first loader for the game's classes (stand-ins, mod, console): each is passed through the Mixin transformer.
package host.launch;

import java.io.IOException;
import java.io.InputStream;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

final class GameClassLoader extends ClassLoader {
    private static final String[] GAME = {"net.minecraft.", "net.minecraftforge.", "net.mcreator.", "com.mojang.", "host."};
    private final IMixinTransformer transformer;

    static {
        registerAsParallelCapable();
    }

    GameClassLoader(ClassLoader parent, IMixinTransformer transformer) {
        super("game", parent);
        this.transformer = transformer;
    }

    static boolean isGame(String name) {
        if (name.startsWith("host.launch."))
            return false;
        for (String prefix : GAME)
            if (name.startsWith(prefix))
                return true;
        return false;
    }

    static byte[] bytes(ClassLoader from, String name) throws IOException {
        try (InputStream in = from.getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // ClassLoader.loadClass asks the parent first, but game names are defined here from the
        // parent's bytes, so the parent's own copies of them are never used.
        if (!isGame(name))
            return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                byte[] b;
                try {
                    b = bytes(getParent(), name);
                } catch (IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
                if (b == null)
                    throw new ClassNotFoundException(name);
                // Mixin classes themselves load untransformed, so tests can call their handlers directly.
                if (!name.startsWith("net.mcreator.jjce.mixins."))
                    b = transformer.transformClassBytes(name, name, b);
                c = defineClass(name, b, 0, b.length);
            }
            if (resolve)
                resolveClass(c);
            return c;
        }
    }
}
