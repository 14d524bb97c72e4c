// Stand-in for Create's IBE: a block that keeps a block entity of one class. Create's own blocks
// get their block entity type here, made on first request.
package com.simibubi.create.foundation.block;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public interface IBE<T extends BlockEntity> extends EntityBlock {
    Class<T> getBlockEntityClass();

    Map<Class<?>, BlockEntityType<?>> TYPES = new HashMap<>();

    /**
     * Makes an unregistered type per class on first call, valid only for the block that asked
     * first; Create's blocks return their registered type.
     */
    @SuppressWarnings("unchecked")
    default BlockEntityType<? extends T> getBlockEntityType() {
        return (BlockEntityType<T>) TYPES.computeIfAbsent(getBlockEntityClass(), c -> {
            BlockEntityType<?>[] type = new BlockEntityType[1];
            type[0] = new BlockEntityType<>((pos, state) -> {
                try {
                    return (T) c.getConstructor(BlockEntityType.class, BlockPos.class, BlockState.class).newInstance(type[0], pos, state);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }, Set.of((Block) this));
            return type[0];
        });
    }

    @Override
    default BlockEntity m_142194_(BlockPos pos, BlockState state) { return getBlockEntityType().m_155264_(pos, state); }

    /** The block entity at pos, or null when there is none of this block's class. */
    default T getBlockEntity(BlockGetter level, BlockPos pos) {
        BlockEntity be = level.m_7702_(pos);
        return getBlockEntityClass().isInstance(be) ? getBlockEntityClass().cast(be) : null;
    }

    default void withBlockEntityDo(BlockGetter level, BlockPos pos, Consumer<T> action) {
        T be = getBlockEntity(level, pos);
        if (be != null) action.accept(be);
    }

    default InteractionResult onBlockEntityUse(BlockGetter level, BlockPos pos, Function<T, InteractionResult> action) {
        T be = getBlockEntity(level, pos);
        return be == null ? InteractionResult.PASS : action.apply(be);
    }

    /**
     * Skips Create's hasBlockEntity checks and its destroy call on smart block entities.
     */
    static void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState) {
        if (state.m_60734_() != newState.m_60734_()) level.m_46747_(pos);
    }
}
