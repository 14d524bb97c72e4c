// Stand-in for Create's mechanical harvester block.
package com.simibubi.create.content.contraptions.actors.harvester;

import com.simibubi.create.foundation.block.IBE;
import net.minecraft.world.level.block.Block;

/**
 * A plain block with no facing, whereas Create's harvester faces horizontally.
 */
public class HarvesterBlock extends Block implements IBE<HarvesterBlockEntity> {
    public HarvesterBlock(Properties properties) { super(properties); }

    @Override
    public Class<HarvesterBlockEntity> getBlockEntityClass() { return HarvesterBlockEntity.class; }
}
