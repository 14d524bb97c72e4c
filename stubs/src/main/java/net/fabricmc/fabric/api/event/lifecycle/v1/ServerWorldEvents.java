// Stand-in for Fabric API's ServerWorldEvents: only a level's unload.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;

public final class ServerWorldEvents {
    public static final Event<Unload> UNLOAD = new Event<>(listeners -> (server, world) -> listeners.forEach(l -> l.onWorldUnload(server, world)));

    public interface Unload {
        void onWorldUnload(MinecraftServer server, ServerLevel world);
    }
}
