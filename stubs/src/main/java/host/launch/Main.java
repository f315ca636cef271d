// Console launcher: boots Mixin once per JVM, then enters the game (stand-ins, mod, console) through GameClassLoader.
package host.launch;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.service.MixinService;

public final class Main {
    private static ClassLoader game;

    public static synchronized ClassLoader game() {
        if (game == null) {
            MixinBootstrap.init();
            Mixins.addConfiguration("jjce.mixins.json");
            ConsoleMixinService service = (ConsoleMixinService) MixinService.getService();
            service.enterDefaultPhase();
            // The side is fixed to CLIENT, so Mixin applies the config's client mixins and skips
            // its server ones.
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            game = new GameClassLoader(Main.class.getClassLoader(), service.createTransformer());
            MixinExtrasBootstrap.init();
        }
        return game;
    }

    public static void main(String[] args) throws Exception {
        Class.forName("host.Console", true, game()).getMethod("main", String[].class).invoke(null, (Object) args);
    }
}
