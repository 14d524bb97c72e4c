/*
 * Declares the nine enchantable blocks on the shared registrate when the object is first used,
 * through one helper that copies each Create block's initial properties. The BlockEntry values are
 * resolved later with get() by the block mapping, Host and the tests.
 */
package io.github.meldenor.registry

import com.simibubi.create.AllBlocks
import com.tterrag.registrate.util.entry.BlockEntry
import io.github.meldenor.CreateEnchantableMachinery.REGISTRATE
import io.github.meldenor.block.EnchantableCrushingWheelBlock
import io.github.meldenor.block.EnchantableCrushingWheelControllerBlock
import io.github.meldenor.block.EnchantableDrillBlock
import io.github.meldenor.block.EnchantableEncasedFanBlock
import io.github.meldenor.block.EnchantableHarvesterBlock
import io.github.meldenor.block.EnchantableMechanicalMixerBlock
import io.github.meldenor.block.EnchantableMechanicalPressBlock
import io.github.meldenor.block.EnchantableMillstoneBlock
import io.github.meldenor.block.EnchantableSawBlock
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.state.BlockBehaviour

/**
 * The enchantable blocks, each with the properties of the Create block it stands in for.
 */
object BlockRegistration {
    /**
     * The first argument becomes the block's registry name, and the second supplies the properties
     * copied into it.
     */
    val ENCHANTABLE_MECHANICAL_DRILL = block("enchantable_mechanical_drill", AllBlocks.MECHANICAL_DRILL, ::EnchantableDrillBlock)
    val ENCHANTABLE_MECHANICAL_SAW = block("enchantable_mechanical_saw", AllBlocks.MECHANICAL_SAW, ::EnchantableSawBlock)
    val ENCHANTABLE_ENCASED_FAN = block("enchantable_encased_fan", AllBlocks.ENCASED_FAN, ::EnchantableEncasedFanBlock)
    val ENCHANTABLE_MECHANICAL_HARVESTER =
        block("enchantable_mechanical_harvester", AllBlocks.MECHANICAL_HARVESTER, ::EnchantableHarvesterBlock)
    val ENCHANTABLE_MECHANICAL_MIXER =
        block("enchantable_mechanical_mixer", AllBlocks.MECHANICAL_MIXER, ::EnchantableMechanicalMixerBlock)
    val ENCHANTABLE_MECHANICAL_PRESS =
        block("enchantable_mechanical_press", AllBlocks.MECHANICAL_PRESS, ::EnchantableMechanicalPressBlock)
    val ENCHANTABLE_MILLSTONE = block("enchantable_millstone", AllBlocks.MILLSTONE, ::EnchantableMillstoneBlock)
    val ENCHANTABLE_CRUSHING_WHEEL = block("enchantable_crushing_wheel", AllBlocks.CRUSHING_WHEEL, ::EnchantableCrushingWheelBlock)
    /**
     * Declared like the others but absent from the placement mapping; the tests see it appear
     * between enchantable wheels.
     */
    val ENCHANTABLE_CRUSHING_WHEEL_CONTROLLER = block(
        "enchantable_crushing_wheel_controller", AllBlocks.CRUSHING_WHEEL_CONTROLLER, ::EnchantableCrushingWheelControllerBlock
    )

    /**
     * Reads REGISTRATE, so the Koin handler must exist; the factory receives the properties copied
     * from base, and register declares the entry for later creation.
     */
    private fun <T : Block> block(name: String, base: BlockEntry<*>, factory: (BlockBehaviour.Properties) -> T): BlockEntry<T> =
        REGISTRATE.block(name, factory).initialProperties(base).register()
}
