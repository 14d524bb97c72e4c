// Stand-in for Flywheel's InstancedRenderRegistry.
package com.jozufozu.flywheel.backend.instancing;

import com.jozufozu.flywheel.api.MaterialManager;
import com.jozufozu.flywheel.backend.instancing.blockentity.BlockEntityInstance;
import java.util.*;
import java.util.function.BiFunction;
import net.minecraft.world.level.block.entity.*;

public final class InstancedRenderRegistry {
    private static final Map<BlockEntityType<?>, BiFunction<MaterialManager, ?, ?>> factories = new HashMap<>();

    /**
     * Stores only the factory here, whereas Flywheel's configure returns a builder that also sets
     * skip-render behaviour.
     */
    public static <T extends BlockEntity> void configure(BlockEntityType<T> type, BiFunction<MaterialManager, T, ? extends BlockEntityInstance<? super T>> factory) {
        factories.put(type, factory);
    }

    /** The instance for the block entity, or null when its type has no factory. */
    @SuppressWarnings("unchecked")
    public static <T extends BlockEntity> BlockEntityInstance<? super T> createInstance(MaterialManager materialManager, T blockEntity) {
        var factory = (BiFunction<MaterialManager, T, BlockEntityInstance<? super T>>) factories.get(blockEntity.m_58903_());
        return factory == null ? null : factory.apply(materialManager, blockEntity);
    }
}
