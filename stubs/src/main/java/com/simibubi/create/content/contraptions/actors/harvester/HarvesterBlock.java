// Stand-in for Create's mechanical harvester block: its state properties and its block entity.
package com.simibubi.create.content.contraptions.actors.harvester;

import com.simibubi.create.AllBlockEntityTypes;
import com.simibubi.create.foundation.block.IBE;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class HarvesterBlock extends Block implements IBE<HarvesterBlockEntity> {
    public HarvesterBlock(Properties properties) { super(properties); }

    @Override
    public Class<HarvesterBlockEntity> getBlockEntityClass() { return HarvesterBlockEntity.class; }

    @Override
    public BlockEntityType<? extends HarvesterBlockEntity> getBlockEntityType() { return AllBlockEntityTypes.HARVESTER; }
}
