// Stand-in for Create's mechanical mixer block.
package com.simibubi.create.content.kinetics.mixer;

import com.simibubi.create.foundation.block.IBE;
import net.minecraft.world.level.block.Block;

/**
 * Plain Block here; Create's mixer is a kinetic cog block.
 */
public class MechanicalMixerBlock extends Block implements IBE<MechanicalMixerBlockEntity> {
    public MechanicalMixerBlock(Properties properties) { super(properties); }

    @Override
    public Class<MechanicalMixerBlockEntity> getBlockEntityClass() { return MechanicalMixerBlockEntity.class; }
}
