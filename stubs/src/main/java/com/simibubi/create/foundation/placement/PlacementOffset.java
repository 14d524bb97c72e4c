// Stand-in for Create's PlacementOffset.
package com.simibubi.create.foundation.placement;

import java.util.function.Function;
import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Has no placeInWorld, so unlike Create's offset it cannot place blocks itself.
 */
public class PlacementOffset {
    private final boolean success;
    private final Vec3i pos;
    private final Function<BlockState, BlockState> transform;

    private PlacementOffset(boolean success, Vec3i pos, Function<BlockState, BlockState> transform) {
        this.success = success;
        this.pos = pos;
        this.transform = transform;
    }

    public static PlacementOffset fail() { return new PlacementOffset(false, Vec3i.f_123288_, Function.identity()); }

    public static PlacementOffset success(Vec3i pos, Function<BlockState, BlockState> transform) {
        return new PlacementOffset(true, pos, transform);
    }

    public Vec3i getPos() { return pos; }

    public Function<BlockState, BlockState> getTransform() { return transform; }

    public boolean isReplaceable(Level world) {
        return success && world.m_8055_(new BlockPos(pos)).m_247087_();
    }
}
