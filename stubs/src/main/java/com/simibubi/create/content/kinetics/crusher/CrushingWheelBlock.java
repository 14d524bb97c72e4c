// Stand-in for Create's crushing wheel block: its state properties and its block entity.
package com.simibubi.create.content.kinetics.crusher;

import com.simibubi.create.AllBlockEntityTypes;
import com.simibubi.create.foundation.block.IBE;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;

public class CrushingWheelBlock extends Block implements IBE<CrushingWheelBlockEntity> {
    public static final Property<Direction.Axis> AXIS = BlockStateProperties.f_61365_;

    public CrushingWheelBlock(Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(AXIS, Direction.Axis.Y));
    }

    @Override
    public Class<CrushingWheelBlockEntity> getBlockEntityClass() { return CrushingWheelBlockEntity.class; }

    @Override
    public BlockEntityType<? extends CrushingWheelBlockEntity> getBlockEntityType() { return AllBlockEntityTypes.CRUSHING_WHEEL; }
}
