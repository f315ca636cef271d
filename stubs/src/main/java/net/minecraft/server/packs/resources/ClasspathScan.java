// Stand-in for Minecraft 1.20.1's resource manager: lists the files under a class-path directory (folder or jar roots).
package net.minecraft.server.packs.resources;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

public final class ClasspathScan {
    public static Map<String, URL> list(String dir) {
        Map<String, URL> out = new TreeMap<>();
        try {
            for (URL root : Collections.list(ClasspathScan.class.getClassLoader().getResources(dir))) {
                if (root.getProtocol().equals("jar"))
                    try {
                        FileSystems.newFileSystem(root.toURI(), Map.of());
                    } catch (FileSystemAlreadyExistsException open) {
                    }
                Path base = Path.of(root.toURI());
                // The first root holding a path wins; there are no resource pack layers as in
                // Minecraft.
                for (Path p : Files.walk(base).filter(Files::isRegularFile).toList())
                    out.putIfAbsent(dir + "/" + base.relativize(p).toString().replace('\\', '/'), p.toUri().toURL());
            }
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }

        return out;
    }

    public static JsonObject json(URL url) {
        try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(r).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
