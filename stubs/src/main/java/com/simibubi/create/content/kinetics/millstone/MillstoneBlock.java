// Stand-in for Create's millstone block: its state properties and its block entity.
package com.simibubi.create.content.kinetics.millstone;

import com.simibubi.create.AllBlockEntityTypes;
import com.simibubi.create.foundation.block.IBE;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class MillstoneBlock extends Block implements IBE<MillstoneBlockEntity> {
    public MillstoneBlock(Properties properties) { super(properties); }

    @Override
    public Class<MillstoneBlockEntity> getBlockEntityClass() { return MillstoneBlockEntity.class; }

    @Override
    public BlockEntityType<? extends MillstoneBlockEntity> getBlockEntityType() { return AllBlockEntityTypes.MILLSTONE; }
}
