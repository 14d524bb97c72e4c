package io.github.meldenor.config

import net.minecraftforge.common.ForgeConfigSpec

object Config {
    /**
     * The client config; it has no options yet.
     */
    val clientSpec: ForgeConfigSpec = ForgeConfigSpec.Builder().build()
}
