package io.github.meldenor.event

import io.github.meldenor.entity.BlockBreaker
import io.github.meldenor.entity.ContraptionBlockBreaker
import net.minecraft.server.MinecraftServer
import net.minecraft.server.level.ServerLevel

/**
 * Registered on Fabric API's ServerWorldEvents.UNLOAD, which fires only for server levels.
 */
class UnloadEvent {
    fun onUnloadEvent(server: MinecraftServer, level: ServerLevel) {
        BlockBreaker.unload(level)
        ContraptionBlockBreaker.unload(level)
    }
}
