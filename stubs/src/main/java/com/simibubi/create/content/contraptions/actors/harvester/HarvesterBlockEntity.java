// Stand-in for Create's mechanical harvester block entity: a plain (synced) block entity, no behaviours.
package com.simibubi.create.content.contraptions.actors.harvester;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class HarvesterBlockEntity extends BlockEntity {
    public HarvesterBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
}
