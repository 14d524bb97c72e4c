// Stand-in for Create's crushing wheel block.
package com.simibubi.create.content.kinetics.crusher;

import com.simibubi.create.foundation.block.IBE;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.*;

/**
 * A plain block here, whereas Create's wheel also places controllers between paired wheels.
 */
public class CrushingWheelBlock extends Block implements IBE<CrushingWheelBlockEntity> {
    public static final Property<Direction.Axis> AXIS = BlockStateProperties.f_61365_;

    public CrushingWheelBlock(Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(AXIS, Direction.Axis.Y));
    }

    @Override
    public Class<CrushingWheelBlockEntity> getBlockEntityClass() { return CrushingWheelBlockEntity.class; }
}
