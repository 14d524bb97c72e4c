/*
 * Builds Create block entity types whose Flywheel instance settings are applied at client setup.
 * The registrate creates it only through createKt. Its registerInstance queues a one-time client
 * setup listener. That listener reads the builder's private instance factory and render flag
 * through a mixin accessor and passes them to Flywheel's instanced render registry.
 */
package io.github.meldenor.registrate

import com.jozufozu.flywheel.backend.instancing.InstancedRenderRegistry
import com.simibubi.create.foundation.data.CreateBlockEntityBuilder
import com.tterrag.registrate.AbstractRegistrate
import com.tterrag.registrate.builders.BlockEntityBuilder
import com.tterrag.registrate.builders.BuilderCallback
import com.tterrag.registrate.util.OneTimeEventReceiver
import io.github.meldenor.CreateEnchantableMachinery
import io.github.meldenor.mixin.CreateBlockEntityBuilderMixin
import net.minecraft.world.level.block.entity.BlockEntity
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent

class KotlinBlockEntityBuilder<T : BlockEntity?, P> private constructor(
    owner: AbstractRegistrate<*>, parent: P,
    name: String, callback: BuilderCallback, factory: BlockEntityBuilder.BlockEntityFactory<T>
) : CreateBlockEntityBuilder<T, P>(owner, parent, name, callback, factory) {
    override fun registerInstance() {
        val registrate = CreateEnchantableMachinery.REGISTRATE
        // Listens through the mod's global REGISTRATE and fires once, at client setup, when
        // registration is over and this.entry can be read.
        OneTimeEventReceiver.addModListener(registrate, FMLClientSetupEvent::class.java) { event: FMLClientSetupEvent? ->
            // The instance settings are private in CreateBlockEntityBuilder and are read through the mixin accessor
            val instanceFactory = (this as CreateBlockEntityBuilderMixin).instanceFactory
            // Without an instance factory nothing is configured, so Flywheel gets no instance for
            // this type.
            if (instanceFactory != null) {
                val renderNormally = (this as CreateBlockEntityBuilderMixin).renderNormally
                InstancedRenderRegistry.configure(this.entry)
                    .factory(instanceFactory.get())
                    .skipRender { be -> !renderNormally.test(be) }
                    .apply()
            }

        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers reach the private constructor as a static method.
         */
        @JvmStatic
        fun <T : BlockEntity?, P> createKt(
            owner: AbstractRegistrate<*>, parent: P,
            name: String, callback: BuilderCallback, factory: BlockEntityBuilder.BlockEntityFactory<T>
        ): KotlinBlockEntityBuilder<T, P> {
            return KotlinBlockEntityBuilder(owner, parent, name, callback, factory)
        }
    }
}
