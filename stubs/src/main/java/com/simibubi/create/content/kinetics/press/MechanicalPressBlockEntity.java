// Stand-in for Create's mechanical press block entity.
package com.simibubi.create.content.kinetics.press;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Extends KineticBlockEntity directly; Create's press entity is a basin-operating entity.
 */
public class MechanicalPressBlockEntity extends KineticBlockEntity {
    public MechanicalPressBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
}
