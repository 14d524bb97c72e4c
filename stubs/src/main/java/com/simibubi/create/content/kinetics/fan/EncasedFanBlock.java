// Stand-in for Create's encased fan block.
package com.simibubi.create.content.kinetics.fan;

import com.simibubi.create.foundation.block.IBE;
import net.minecraft.world.level.block.Block;

/**
 * Plain Block here; Create's fan block is a directional kinetic block.
 */
public class EncasedFanBlock extends Block implements IBE<EncasedFanBlockEntity> {
    public EncasedFanBlock(Properties properties) { super(properties); }

    @Override
    public Class<EncasedFanBlockEntity> getBlockEntityClass() { return EncasedFanBlockEntity.class; }
}
