package io.github.meldenor.registry

import com.jozufozu.flywheel.api.MaterialManager
import com.jozufozu.flywheel.backend.instancing.blockentity.BlockEntityInstance
import com.simibubi.create.foundation.data.CreateBlockEntityBuilder
import net.minecraft.world.level.block.entity.BlockEntity
import java.util.function.BiFunction

/**
 * Overload that accepts Kotlin function types instead of a BiFunction; renderNormally defaults to
 * false.
 */
fun <T : BlockEntity, P> CreateBlockEntityBuilder<T, P>.instance(
    renderNormally: Boolean = false,
    instanceFactory: () -> ((materialManager: MaterialManager, blockEntity: T) -> BlockEntityInstance<in T>)
): CreateBlockEntityBuilder<T, P> {

    return instance({
        // instanceFactory is called again for every instance created, not once at registration.
        BiFunction<MaterialManager, T, BlockEntityInstance<in T>> { materialManager, be ->
            instanceFactory()(materialManager, be)
        }
    }, renderNormally)
}
