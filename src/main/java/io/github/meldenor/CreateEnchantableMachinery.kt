/*
 * Exposes the mod's registrate, resolved through Koin, and two setup steps. init makes the
 * registration objects declare their entries on that registrate, and registerBlockMapping fills
 * EnchantableBlockMapping, which the placement and enchanting checks read. registerBlockMapping
 * resolves every entry with get(), so it belongs after the registrate has registered.
 */
package io.github.meldenor

import com.simibubi.create.AllBlocks
import com.simibubi.create.foundation.data.CreateRegistrate
import io.github.meldenor.registrate.RegistrateHandler
import io.github.meldenor.registry.BlockEntityRegistration
import io.github.meldenor.registry.BlockRegistration
import io.github.meldenor.util.EnchantableBlockMapping
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object CreateEnchantableMachinery : KoinComponent {
    /**
     * Resolved lazily on first read, so Koin must hold a RegistrateHandler before
     * BlockRegistration first reads REGISTRATE.
     */
    val registrateHandler: RegistrateHandler by inject()

    val REGISTRATE: CreateRegistrate
        get() = registrateHandler.getRegistrate()

    /**
     * Declares every block and block entity on the registrate; they are made when the registrate
     * registers.
     */
    fun init() {
        BlockRegistration
        BlockEntityRegistration
    }

    /**
     * Maps each placeable Create machine to its enchantable counterpart.
     */
    fun registerBlockMapping() {
        // The same eight pairs as Host.placeable; the controller is left out, so no item maps to
        // it.
        listOf(
            AllBlocks.MECHANICAL_DRILL to BlockRegistration.ENCHANTABLE_MECHANICAL_DRILL,
            AllBlocks.MECHANICAL_SAW to BlockRegistration.ENCHANTABLE_MECHANICAL_SAW,
            AllBlocks.ENCASED_FAN to BlockRegistration.ENCHANTABLE_ENCASED_FAN,
            AllBlocks.MECHANICAL_HARVESTER to BlockRegistration.ENCHANTABLE_MECHANICAL_HARVESTER,
            AllBlocks.MECHANICAL_MIXER to BlockRegistration.ENCHANTABLE_MECHANICAL_MIXER,
            AllBlocks.MECHANICAL_PRESS to BlockRegistration.ENCHANTABLE_MECHANICAL_PRESS,
            AllBlocks.MILLSTONE to BlockRegistration.ENCHANTABLE_MILLSTONE,
            AllBlocks.CRUSHING_WHEEL to BlockRegistration.ENCHANTABLE_CRUSHING_WHEEL,
        ).forEach { (block, alternative) -> EnchantableBlockMapping.register(block.get(), alternative.get()) }
    }
}
