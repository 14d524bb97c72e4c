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
        EnchantableBlockMapping.register(AllBlocks.MECHANICAL_DRILL.get(), BlockRegistration.ENCHANTABLE_MECHANICAL_DRILL.get())
        EnchantableBlockMapping.register(AllBlocks.MECHANICAL_SAW.get(), BlockRegistration.ENCHANTABLE_MECHANICAL_SAW.get())
        EnchantableBlockMapping.register(AllBlocks.ENCASED_FAN.get(), BlockRegistration.ENCHANTABLE_ENCASED_FAN.get())
        EnchantableBlockMapping.register(AllBlocks.MECHANICAL_HARVESTER.get(), BlockRegistration.ENCHANTABLE_MECHANICAL_HARVESTER.get())
        EnchantableBlockMapping.register(AllBlocks.MECHANICAL_MIXER.get(), BlockRegistration.ENCHANTABLE_MECHANICAL_MIXER.get())
        EnchantableBlockMapping.register(AllBlocks.MECHANICAL_PRESS.get(), BlockRegistration.ENCHANTABLE_MECHANICAL_PRESS.get())
        EnchantableBlockMapping.register(AllBlocks.MILLSTONE.get(), BlockRegistration.ENCHANTABLE_MILLSTONE.get())
        EnchantableBlockMapping.register(AllBlocks.CRUSHING_WHEEL.get(), BlockRegistration.ENCHANTABLE_CRUSHING_WHEEL.get())
    }
}
