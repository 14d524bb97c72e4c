/*
 * Client-only entry point that registers the client config spec through the Forge config API port,
 * then registers partial models.
 */
package io.github.meldenor.fabric

import fuzs.forgeconfigapiport.api.config.v2.ForgeConfigRegistry
import io.github.meldenor.config.Config
import io.github.meldenor.registrate.PartialModelRegistration
import net.fabricmc.api.ClientModInitializer
import net.minecraftforge.fml.config.ModConfig

class CreateEnchantableMachineryFabricClient : ClientModInitializer {
    override fun onInitializeClient() {
        // The config is registered under this mod id as a CLIENT-type config.
        ForgeConfigRegistry.INSTANCE.register(
            "createenchantablemachinery",
            ModConfig.Type.CLIENT,
            Config.clientSpec
        )

        PartialModelRegistration.register()
    }
}
