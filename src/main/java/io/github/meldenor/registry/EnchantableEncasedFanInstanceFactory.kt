/*
 * Singleton function building Create's fan instance for any encased fan block entity, enchantable
 * ones included; the enchantable fan registration hands it to the instance extension.
 */
package io.github.meldenor.registry

import com.jozufozu.flywheel.api.MaterialManager
import com.simibubi.create.content.kinetics.fan.EncasedFanBlockEntity
import com.simibubi.create.content.kinetics.fan.FanInstance

internal object EnchantableEncasedFanInstanceFactory : (MaterialManager, EncasedFanBlockEntity) -> FanInstance {
    override fun invoke(materialManager: MaterialManager, blockEntity: EncasedFanBlockEntity): FanInstance {
        return FanInstance(materialManager, blockEntity)
    }
}
