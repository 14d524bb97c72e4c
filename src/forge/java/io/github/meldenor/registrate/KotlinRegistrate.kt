/*
 * A Create registrate that uses Kotlin for Forge's mod event bus and returns a
 * KotlinBlockEntityBuilder from every blockEntity call. Both overloads go through
 * customBlockEntity. It registers the entry under the given name and builds the builder with the
 * callback that entry supplies.
 */
package io.github.meldenor.registrate

import com.simibubi.create.foundation.data.CreateRegistrate
import com.tterrag.registrate.builders.BlockEntityBuilder
import com.tterrag.registrate.builders.BuilderCallback
import net.minecraft.world.level.block.entity.BlockEntity
import net.minecraftforge.eventbus.api.IEventBus
import thedarkcolour.kotlinforforge.KotlinModLoadingContext

class KotlinRegistrate(modId: String) : CreateRegistrate(modId) {
    // Uses the mod event bus of Kotlin for Forge
    override fun getModEventBus(): IEventBus {
        return KotlinModLoadingContext.get().kEventBus
    }

    override fun <T : BlockEntity> blockEntity(
        name: String,
        factory: BlockEntityBuilder.BlockEntityFactory<T>
    ): KotlinBlockEntityBuilder<T, CreateRegistrate>  {
        // The registrate itself becomes the builder's parent.
        return customBlockEntity(self(), name, factory)
    }

    override fun <T : BlockEntity?, P> blockEntity(
        parent: P,
        name: String,
        factory: BlockEntityBuilder.BlockEntityFactory<T>
    ): KotlinBlockEntityBuilder<T, P> {
        return customBlockEntity(parent, name, factory)
    }


    private fun <T : BlockEntity?, P> customBlockEntity(
        parent: P,
        name: String,
        factory: BlockEntityBuilder.BlockEntityFactory<T>
    ): KotlinBlockEntityBuilder<T, P> {
        // entry returns what the lambda returns, so the outer cast to KotlinBlockEntityBuilder
        // holds; the inner cast only matches the lambda's declared builder type.
        return entry(name) { callback: BuilderCallback ->
            KotlinBlockEntityBuilder.createKt(
                this,
                parent,
                name,
                callback,
                factory
            ) as BlockEntityBuilder<T, P>
        } as KotlinBlockEntityBuilder<T, P>
    }

    companion object {
        fun create(modId: String): KotlinRegistrate {
            return KotlinRegistrate(modId)
        }
    }
}
