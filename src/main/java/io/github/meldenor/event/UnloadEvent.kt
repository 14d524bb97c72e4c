package io.github.meldenor.event

import io.github.meldenor.entity.BlockBreaker
import io.github.meldenor.entity.ContraptionBlockBreaker
import net.minecraft.server.level.ServerLevel
import net.minecraftforge.event.level.LevelEvent
import net.minecraftforge.eventbus.api.SubscribeEvent
import net.minecraftforge.fml.common.Mod

@Mod.EventBusSubscriber(
    bus = Mod.EventBusSubscriber.Bus.MOD,
)
class UnloadEvent {
    @SubscribeEvent
    fun onUnloadEvent(event: LevelEvent.Unload) {
        // Client levels are ignored; both breaker types are unloaded only for a server level.
        if (event.level is ServerLevel) {
            BlockBreaker.unload(event.level as ServerLevel)
            ContraptionBlockBreaker.unload(event.level as ServerLevel)
        }
    }
}
