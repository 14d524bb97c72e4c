/*
 * Singleton function building Create's mixer instance for any mechanical mixer block entity,
 * enchantable ones included; the enchantable mixer registration hands it to the instance
 * extension.
 */
package io.github.meldenor.registry

import com.jozufozu.flywheel.api.MaterialManager
import com.simibubi.create.content.kinetics.mixer.MechanicalMixerBlockEntity
import com.simibubi.create.content.kinetics.mixer.MixerInstance

internal object EnchantableMechanicalMixerInstanceFactory : (MaterialManager, MechanicalMixerBlockEntity) -> MixerInstance {
    override fun invoke(materialManager: MaterialManager, blockEntity: MechanicalMixerBlockEntity): MixerInstance {
        return MixerInstance(materialManager, blockEntity)
    }
}
