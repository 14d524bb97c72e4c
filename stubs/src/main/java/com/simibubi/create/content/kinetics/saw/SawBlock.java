// Stand-in for Create's mechanical saw block: its state properties and its block entity.
package com.simibubi.create.content.kinetics.saw;

import com.simibubi.create.AllBlockEntityTypes;
import com.simibubi.create.foundation.block.IBE;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;

public class SawBlock extends Block implements IBE<SawBlockEntity> {
    public static final Property<Direction> FACING = BlockStateProperties.f_61372_;
    public static final Property<Boolean> AXIS_ALONG_FIRST_COORDINATE = new Property<>("axis_along_first");
    public static final Property<Boolean> FLIPPED = new Property<>("flipped");

    public SawBlock(Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(FACING, Direction.UP).m_61124_(AXIS_ALONG_FIRST_COORDINATE, false).m_61124_(FLIPPED, false));
    }

    @Override
    public Class<SawBlockEntity> getBlockEntityClass() { return SawBlockEntity.class; }

    @Override
    public BlockEntityType<? extends SawBlockEntity> getBlockEntityType() { return AllBlockEntityTypes.SAW; }
}
