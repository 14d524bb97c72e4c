/*
 * Extends Registrate's block builder so that client render-layer and block-color setup listen on
 * the Kotlin for Forge mod event bus instead of the default one. The configured layers and color
 * handler are read through the BlockBuilderMixin accessor, so `this` must carry that mixin or the
 * casts throw. Instances are only made by createKt, which turns a Material into the initial block
 * properties. Each setup step registers a one-time listener, and the block entry is only used once
 * that event fires.
 */
package io.github.meldenor.registrate

import com.tterrag.registrate.AbstractRegistrate
import com.tterrag.registrate.builders.BlockBuilder
import com.tterrag.registrate.builders.BuilderCallback
import com.tterrag.registrate.util.OneTimeEventReceiver
import com.tterrag.registrate.util.nullness.NonNullFunction
import com.tterrag.registrate.util.nullness.NonNullSupplier
import io.github.meldenor.mixin.BlockBuilderMixin
import net.minecraft.client.renderer.ItemBlockRenderTypes
import net.minecraft.client.renderer.RenderType
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.state.BlockBehaviour.Properties
import net.minecraft.world.level.material.Material
import net.minecraftforge.api.distmarker.Dist
import net.minecraftforge.client.event.RegisterColorHandlersEvent
import net.minecraftforge.fml.DistExecutor
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent
import thedarkcolour.kotlinforforge.KotlinModLoadingContext

class KotlinBlockBuilder<T : Block?, P> private constructor(
    owner: AbstractRegistrate<*>,
    parent: P,
    name: String,
    callback: BuilderCallback,
    factory: NonNullFunction<Properties, T>,
    initialProperties: NonNullSupplier<Properties>
) : BlockBuilder<T, P>(
    owner, parent, name, callback, factory, initialProperties
) {

    /**
     * Runs only on the client. The layer list is captured when this method is called, but each
     * nested supplier is resolved only when FMLClientSetupEvent fires.
     */
    override fun registerLayers(entry: T) {
        DistExecutor.runWhenOn(Dist.CLIENT) {
            val renderLayers = (this as BlockBuilderMixin).renderLayers
            Runnable {
                // Listens on the Kotlin mod event bus instead of the default one
                val kEventBus = KotlinModLoadingContext.get().kEventBus
                OneTimeEventReceiver.addListener(
                    kEventBus, FMLClientSetupEvent::class.java
                ) { e: FMLClientSetupEvent? ->
                    if (renderLayers.size == 1) {
                        // One layer is set directly. With an empty list neither branch runs, and
                        // no layer is set.
                        val layer = renderLayers[0].get().get()
                        ItemBlockRenderTypes.setRenderLayer(
                            entry, layer
                        )
                    } else if (renderLayers.size > 1) {
                        // Several layers become a set, so duplicates collapse and the block
                        // matches any render type in it through the contains predicate.
                        val layers: Set<RenderType> = renderLayers.map { layer ->
                            layer.get().get()
                        }.toSet()
                        ItemBlockRenderTypes.setRenderLayer(
                            entry, layers::contains
                        )
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun <T : Block?, P> createKt(
            owner: AbstractRegistrate<*>,
            parent: P,
            name: String,
            callback: BuilderCallback,
            factory: NonNullFunction<Properties, T>,
            material: Material
        ): KotlinBlockBuilder<T, P> {
            // The supplier defers building Properties from material until the builder asks for
            // initial properties.
            return KotlinBlockBuilder(owner, parent, name, callback, factory, NonNullSupplier { Properties.m_60939_(material) })
        }
    }

    override fun registerBlockColor() {
        OneTimeEventReceiver.addListener(
            KotlinModLoadingContext.get().kEventBus, RegisterColorHandlersEvent.Block::class.java
        ) { e ->
            val colorHandler = (this as BlockBuilderMixin).colorHandler
            // The handler is read when the event fires; null means none was configured, so no
            // color is registered.
            if (colorHandler != null) {
                val blockColors = e.blockColors
                val color = colorHandler.get().get()
                blockColors.m_92589_(color, entry)
            }
        }
    }
}
