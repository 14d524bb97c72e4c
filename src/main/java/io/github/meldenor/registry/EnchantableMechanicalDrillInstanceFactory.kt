/*
 * Singleton function building Create's drill instance for any drill block entity, enchantable ones
 * included; the enchantable drill registration hands it to the instance extension.
 */
package io.github.meldenor.registry

import com.jozufozu.flywheel.api.MaterialManager
import com.simibubi.create.content.kinetics.drill.DrillBlockEntity
import com.simibubi.create.content.kinetics.drill.DrillInstance

internal object EnchantableMechanicalDrillInstanceFactory : (MaterialManager, DrillBlockEntity) -> DrillInstance {
    override fun invoke(materialManager: MaterialManager, blockEntity: DrillBlockEntity): DrillInstance {
        return DrillInstance(materialManager, blockEntity)
    }
}
