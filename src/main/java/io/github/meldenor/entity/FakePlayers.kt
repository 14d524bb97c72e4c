package io.github.meldenor.entity

import net.minecraft.server.level.ServerLevel
import net.minecraft.server.level.ServerPlayer
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * One fake player per server level, made through the platform's fake player module on first
 * request and forgotten when the level unloads.
 */
abstract class FakePlayers {
    private val players = mutableMapOf<ServerLevel, ServerPlayer>()

    fun getFakePlayer(level: ServerLevel): ServerPlayer =
        players.getOrPut(level) { GlobalContext.get().get { parametersOf(level) } }

    fun unload(level: ServerLevel) {
        players.remove(level)
    }
}
