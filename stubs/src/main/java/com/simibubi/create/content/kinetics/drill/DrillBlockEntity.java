// Stand-in for Create's mechanical drill block entity.
package com.simibubi.create.content.kinetics.drill;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Breaks nothing, unlike Create's drill entity, which mines the block ahead.
 */
public class DrillBlockEntity extends KineticBlockEntity {
    public DrillBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
}
