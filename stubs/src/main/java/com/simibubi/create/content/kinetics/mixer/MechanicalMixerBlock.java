// Stand-in for Create's mechanical mixer block: its state properties and its block entity.
package com.simibubi.create.content.kinetics.mixer;

import com.simibubi.create.AllBlockEntityTypes;
import com.simibubi.create.foundation.block.IBE;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class MechanicalMixerBlock extends Block implements IBE<MechanicalMixerBlockEntity> {
    public MechanicalMixerBlock(Properties properties) { super(properties); }

    @Override
    public Class<MechanicalMixerBlockEntity> getBlockEntityClass() { return MechanicalMixerBlockEntity.class; }

    @Override
    public BlockEntityType<? extends MechanicalMixerBlockEntity> getBlockEntityType() { return AllBlockEntityTypes.MECHANICAL_MIXER; }
}
