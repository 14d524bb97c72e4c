// Stand-in for Fabric Loader: the environment (a client, unless the system property fabric.side
// is "server"), and the entrypoints that the mods' fabric.mod.json files name.
package net.fabricmc.loader.api;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.util.*;
import net.fabricmc.api.EnvType;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() { return INSTANCE; }

    public EnvType getEnvironmentType() {
        return "server".equals(System.getProperty("fabric.side")) ? EnvType.SERVER : EnvType.CLIENT;
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> result = new ArrayList<>();
        try {
            for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (var reader = new InputStreamReader(url.openStream())) {
                    var entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
                    if (entrypoints == null || !entrypoints.has(key)) continue;
                    // Only plain class-name strings with a public no-argument constructor load
                    // here, whereas Fabric also accepts object entries and Class::member
                    // references.
                    for (JsonElement name : entrypoints.getAsJsonArray(key)) {
                        result.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
                    }
                }
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new RuntimeException("Could not load entrypoint " + key, e);
        }
        return result;
    }
}
