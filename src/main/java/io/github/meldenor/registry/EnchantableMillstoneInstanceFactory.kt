/*
 * Singleton function building Create's millstone cog instance for any millstone block entity,
 * enchantable ones included; the enchantable millstone registration hands it to the instance
 * extension.
 */
package io.github.meldenor.registry

import com.jozufozu.flywheel.api.MaterialManager
import com.simibubi.create.content.kinetics.millstone.MillstoneBlockEntity
import com.simibubi.create.content.kinetics.millstone.MillstoneCogInstance

internal object EnchantableMillstoneInstanceFactory : (MaterialManager, MillstoneBlockEntity) -> MillstoneCogInstance {
    override fun invoke(materialManager: MaterialManager, blockEntity: MillstoneBlockEntity): MillstoneCogInstance {
        return MillstoneCogInstance(materialManager, blockEntity)
    }
}
