/*
 * Singleton function building Create's press instance for any mechanical press block entity,
 * enchantable ones included; the enchantable press registration hands it to the instance
 * extension.
 */
package io.github.meldenor.registry

import com.jozufozu.flywheel.api.MaterialManager
import com.simibubi.create.content.kinetics.press.MechanicalPressBlockEntity
import com.simibubi.create.content.kinetics.press.PressInstance

internal object EnchantableMechanicalPressInstanceFactory : (MaterialManager, MechanicalPressBlockEntity) -> PressInstance {
    override fun invoke(materialManager: MaterialManager, blockEntity: MechanicalPressBlockEntity): PressInstance {
        return PressInstance(materialManager, blockEntity)
    }
}
