// Stand-in for Create's CreateBlockEntityBuilder.
package com.simibubi.create.foundation.data;

import com.jozufozu.flywheel.api.MaterialManager;
import com.jozufozu.flywheel.backend.instancing.InstancedRenderRegistry;
import com.jozufozu.flywheel.backend.instancing.blockentity.BlockEntityInstance;
import com.tterrag.registrate.AbstractRegistrate;
import com.tterrag.registrate.builders.BlockEntityBuilder;
import com.tterrag.registrate.util.nullness.NonNullSupplier;
import java.util.function.BiFunction;
import net.minecraft.world.level.block.entity.*;

public class CreateBlockEntityBuilder<T extends BlockEntity, P> extends BlockEntityBuilder<T, P> {
    private NonNullSupplier<BiFunction<MaterialManager, T, BlockEntityInstance<? super T>>> instanceFactory;

    protected CreateBlockEntityBuilder(AbstractRegistrate<?> owner, P parent, String name, BlockEntityFactory<T> factory) {
        super(owner, parent, name, factory);
    }

    /** Nothing renders here, so renderNormally is not kept. */
    public CreateBlockEntityBuilder<T, P> instance(NonNullSupplier<BiFunction<MaterialManager, T, BlockEntityInstance<? super T>>> instanceFactory, boolean renderNormally) {
        this.instanceFactory = instanceFactory;
        return this;
    }

    @Override
    protected void onRegister(BlockEntityType<T> type) {
        // Runs on every side; Create's builder configures instances only on the client.
        if (instanceFactory != null) InstancedRenderRegistry.configure(type, instanceFactory.get());
    }
}
