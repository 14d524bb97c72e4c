// Stand-in for Create's mechanical drill block.
package com.simibubi.create.content.kinetics.drill;

import com.simibubi.create.foundation.block.IBE;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.*;

/**
 * A plain block here, whereas Create's drill is kinetic and hurts entities in front of it.
 */
public class DrillBlock extends Block implements IBE<DrillBlockEntity> {
    public static final Property<Direction> FACING = BlockStateProperties.f_61372_;

    public DrillBlock(Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(FACING, Direction.UP));
    }

    @Override
    public Class<DrillBlockEntity> getBlockEntityClass() { return DrillBlockEntity.class; }
}
