/*
 * Common Fabric entry point that starts Koin with the helper modules, runs shared init and
 * registration, then hooks server start and world unload events.
 */
package io.github.meldenor.fabric

import io.github.meldenor.CreateEnchantableMachinery
import io.github.meldenor.event.UnloadEvent
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents
import org.koin.core.context.startKoin

class CreateEnchantableMachineryFabric : ModInitializer {
    override fun onInitialize() {
        // Modules load before init runs, so anything init resolves from Koin is already defined.
        startKoin {
            modules(
                registrateModule,
                fakePlayerModule,
                alternativePlacementHelperModule,
                itemEntityDataHelperModule,
                sideExecutorHelperModule,
                itemStackHandlerHelperModule,
            )
        }

        CreateEnchantableMachinery.init()
        CreateEnchantableMachinery.registrateHandler.register()
        // Block mapping waits until the server has fully started, not during mod init.
        ServerLifecycleEvents.SERVER_STARTED.register {
            CreateEnchantableMachinery.registerBlockMapping()
        }
        // One UnloadEvent instance handles every world unload.
        ServerWorldEvents.UNLOAD.register(UnloadEvent()::onUnloadEvent)
    }
}
