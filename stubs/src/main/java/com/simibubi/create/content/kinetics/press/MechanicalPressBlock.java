// Stand-in for Create's mechanical press block.
package com.simibubi.create.content.kinetics.press;

import com.simibubi.create.foundation.block.IBE;
import net.minecraft.world.level.block.Block;

/**
 * Plain Block here; Create's press is a horizontal kinetic block.
 */
public class MechanicalPressBlock extends Block implements IBE<MechanicalPressBlockEntity> {
    public MechanicalPressBlock(Properties properties) { super(properties); }

    @Override
    public Class<MechanicalPressBlockEntity> getBlockEntityClass() { return MechanicalPressBlockEntity.class; }
}
