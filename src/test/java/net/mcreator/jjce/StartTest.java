/*
 * Starts host.launch.Main in a separate JVM with the same java command and classpath, with stderr
 * merged into stdout. The test then requires exit code 0, the exact content-count line ending in a
 * newline, and no "Exception" or "Error" anywhere in the output.
 */
package net.mcreator.jjce;

import static org.junit.jupiter.api.Assertions.*;

import host.launch.InGame;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(InGame.class)
class StartTest {
    @Test
    void startBootsAndCountsTheModsContent() throws Exception {
        var p = new ProcessBuilder(ProcessHandle.current().info().command().orElseThrow(), "-cp", System.getProperty("java.class.path"), "host.launch.Main")
                .redirectErrorStream(true).start();
        p.getOutputStream().close();
        // Reading all output before waitFor drains the pipe, so the child cannot stall on a full
        // output buffer.
        String out = new String(p.getInputStream().readAllBytes());
        assertEquals(0, p.waitFor(), out);
        assertTrue(out.contains("[host] jjce loaded: 7 items, 2 entity types, 1 effects, 3 menus, 8 key mappings, 2 renderers, "
                + "3 creative-tab entries, 28 game rules, 7 commands\n"), out);
        assertFalse(out.contains("Exception") || out.contains("Error"), out);
    }
}
