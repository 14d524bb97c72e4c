/*
 * Singleton function building Create's saw instance for any saw block entity, enchantable ones
 * included; the enchantable saw registration hands it to the instance extension.
 */
package io.github.meldenor.registry

import com.jozufozu.flywheel.api.MaterialManager
import com.simibubi.create.content.kinetics.saw.SawBlockEntity
import com.simibubi.create.content.kinetics.saw.SawInstance

internal object EnchantableMechanicalSawInstanceFactory : (MaterialManager, SawBlockEntity) -> SawInstance {
    override fun invoke(materialManager: MaterialManager, blockEntity: SawBlockEntity): SawInstance {
        return SawInstance(materialManager, blockEntity)
    }
}
