// Stand-in for Create's encased fan block: its state properties and its block entity.
package com.simibubi.create.content.kinetics.fan;

import com.simibubi.create.AllBlockEntityTypes;
import com.simibubi.create.foundation.block.IBE;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class EncasedFanBlock extends Block implements IBE<EncasedFanBlockEntity> {
    public EncasedFanBlock(Properties properties) { super(properties); }

    @Override
    public Class<EncasedFanBlockEntity> getBlockEntityClass() { return EncasedFanBlockEntity.class; }

    @Override
    public BlockEntityType<? extends EncasedFanBlockEntity> getBlockEntityType() { return AllBlockEntityTypes.ENCASED_FAN; }
}
