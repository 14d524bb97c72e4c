// Stand-in for Create's crushing wheel controller block entity.
package com.simibubi.create.content.kinetics.crusher;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class CrushingWheelControllerBlockEntity extends SmartBlockEntity {
    /**
     * Nothing in this stub sets it, whereas Create sets it from the wheels' speed.
     */
    public float crushingspeed;

    public CrushingWheelControllerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
}
