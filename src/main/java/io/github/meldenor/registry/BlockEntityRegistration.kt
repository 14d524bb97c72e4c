/*
 * Registers the mod's enchantable block entity types with the shared REGISTRATE and ties each to
 * its block and, for most, to a Flywheel instance factory. The instance extension turns a Kotlin
 * function factory into the supplier-of-BiFunction form that CreateBlockEntityBuilder takes.
 * BlockEntityRegistration then chains blockEntity, instance, validBlocks and register for each
 * type and keeps the registered results.
 */
package io.github.meldenor.registry

import com.jozufozu.flywheel.api.MaterialManager
import com.jozufozu.flywheel.backend.instancing.blockentity.BlockEntityInstance
import com.simibubi.create.foundation.data.CreateBlockEntityBuilder
import io.github.meldenor.CreateEnchantableMachinery.REGISTRATE
import io.github.meldenor.blockentity.EnchantableCrushingWheelBlockEntity
import io.github.meldenor.blockentity.EnchantableCrushingWheelControllerBlockEntity
import io.github.meldenor.blockentity.EnchantableEncasedFanBlockEntity
import io.github.meldenor.blockentity.EnchantableMechanicalDrillBlockEntity
import io.github.meldenor.blockentity.EnchantableMechanicalHarvesterBlockEntity
import io.github.meldenor.blockentity.EnchantableMechanicalMixerBlockEntity
import io.github.meldenor.blockentity.EnchantableMechanicalPressBlockEntity
import io.github.meldenor.blockentity.EnchantableMechanicalSawBlockEntity
import io.github.meldenor.blockentity.EnchantableMillstoneBlockEntity
import net.minecraft.world.level.block.entity.BlockEntity
import java.util.function.BiFunction

/**
 * renderNormally defaults to false and is passed straight through; instanceFactory is a function
 * returning the factory, so nothing is resolved until Create asks for it.
 */
fun <T : BlockEntity, P> CreateBlockEntityBuilder<T, P>.instance(
    renderNormally: Boolean = false,
    instanceFactory: () -> ((materialManager: MaterialManager, blockEntity: T) -> BlockEntityInstance<in T>)
): CreateBlockEntityBuilder<T, P> {

    // The outer lambda is the supplier. The BiFunction inside it calls instanceFactory again for
    // every instance it builds, which here just returns the same singleton factory object.
    return instance({
        BiFunction<MaterialManager, T, BlockEntityInstance<in T>> { materialManager, be ->
            instanceFactory()(materialManager, be)
        }
    }, renderNormally)
}

/**
 * The enchantable block entities, each valid for its block and drawn as Create draws the machine.
 */
object BlockEntityRegistration {
    /**
     * A factory typed for Create's base block entity fits here because Kotlin function types are
     * contravariant in their parameters.
     */
    val ENCHANTABLE_MECHANICAL_DRILL = REGISTRATE.blockEntity("enchantable_mechanical_drill", ::EnchantableMechanicalDrillBlockEntity)
        .instance { EnchantableMechanicalDrillInstanceFactory }
        .validBlocks(BlockRegistration.ENCHANTABLE_MECHANICAL_DRILL).register()
    val ENCHANTABLE_MECHANICAL_SAW = REGISTRATE.blockEntity("enchantable_mechanical_saw", ::EnchantableMechanicalSawBlockEntity)
        .instance { EnchantableMechanicalSawInstanceFactory }
        .validBlocks(BlockRegistration.ENCHANTABLE_MECHANICAL_SAW).register()
    val ENCHANTABLE_ENCASED_FAN = REGISTRATE.blockEntity("enchantable_encased_fan", ::EnchantableEncasedFanBlockEntity)
        .instance { EnchantableEncasedFanInstanceFactory }
        .validBlocks(BlockRegistration.ENCHANTABLE_ENCASED_FAN).register()
    /**
     * Registered without an instance factory, so no Flywheel instance is set up for the harvester.
     */
    val ENCHANTABLE_MECHANICAL_HARVESTER =
        REGISTRATE.blockEntity("enchantable_mechanical_harvester", ::EnchantableMechanicalHarvesterBlockEntity)
            .validBlocks(BlockRegistration.ENCHANTABLE_MECHANICAL_HARVESTER).register()
    val ENCHANTABLE_MECHANICAL_MIXER = REGISTRATE.blockEntity("enchantable_mechanical_mixer", ::EnchantableMechanicalMixerBlockEntity)
        .instance { EnchantableMechanicalMixerInstanceFactory }
        .validBlocks(BlockRegistration.ENCHANTABLE_MECHANICAL_MIXER).register()
    val ENCHANTABLE_MECHANICAL_PRESS = REGISTRATE.blockEntity("enchantable_mechanical_press", ::EnchantableMechanicalPressBlockEntity)
        .instance { EnchantableMechanicalPressInstanceFactory }
        .validBlocks(BlockRegistration.ENCHANTABLE_MECHANICAL_PRESS).register()
    val ENCHANTABLE_MILLSTONE = REGISTRATE.blockEntity("enchantable_millstone", ::EnchantableMillstoneBlockEntity)
        .instance { EnchantableMillstoneInstanceFactory }
        .validBlocks(BlockRegistration.ENCHANTABLE_MILLSTONE).register()
    /**
     * Unlike the other factories, the crushing wheel's is typed for the enchantable block entity
     * itself.
     */
    val ENCHANTABLE_CRUSHING_WHEEL = REGISTRATE.blockEntity("enchantable_crushing_wheel", ::EnchantableCrushingWheelBlockEntity)
        .instance { EnchantableCrushingWheelInstanceFactory }
        .validBlocks(BlockRegistration.ENCHANTABLE_CRUSHING_WHEEL).register()
    /**
     * Like the harvester, the controller gets no instance factory.
     */
    val ENCHANTABLE_CRUSHING_WHEEL_CONTROLLER =
        REGISTRATE.blockEntity("enchantable_crushing_wheel_controller", ::EnchantableCrushingWheelControllerBlockEntity)
            .validBlocks(BlockRegistration.ENCHANTABLE_CRUSHING_WHEEL_CONTROLLER).register()
}
