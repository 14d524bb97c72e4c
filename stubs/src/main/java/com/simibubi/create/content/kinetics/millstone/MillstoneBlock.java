// Stand-in for Create's millstone block.
package com.simibubi.create.content.kinetics.millstone;

import com.simibubi.create.foundation.block.IBE;
import net.minecraft.world.level.block.Block;

/**
 * Plain Block here; Create's millstone is a kinetic cog block.
 */
public class MillstoneBlock extends Block implements IBE<MillstoneBlockEntity> {
    public MillstoneBlock(Properties properties) { super(properties); }

    @Override
    public Class<MillstoneBlockEntity> getBlockEntityClass() { return MillstoneBlockEntity.class; }
}
