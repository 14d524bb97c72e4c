/*
 * Builds Create's cutout rotating instance for the enchantable crushing wheel, as a singleton
 * function object that the crushing wheel registration passes to the instance extension; each call
 * makes a new instance.
 */
package io.github.meldenor.registry

import com.jozufozu.flywheel.api.MaterialManager
import com.simibubi.create.content.kinetics.base.CutoutRotatingInstance
import io.github.meldenor.blockentity.EnchantableCrushingWheelBlockEntity

internal object EnchantableCrushingWheelInstanceFactory : (MaterialManager, EnchantableCrushingWheelBlockEntity) -> CutoutRotatingInstance<EnchantableCrushingWheelBlockEntity> {
    override fun invoke(materialManager: MaterialManager, blockEntity: EnchantableCrushingWheelBlockEntity): CutoutRotatingInstance<EnchantableCrushingWheelBlockEntity> {
        return CutoutRotatingInstance(materialManager, blockEntity)
    }
}
