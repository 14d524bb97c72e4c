// Stand-in for Create's mechanical saw block: its state properties, its block entity, and an empty
// hand taking the items of an upward saw.
package com.simibubi.create.content.kinetics.saw;

import com.simibubi.create.foundation.block.IBE;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Plain Block here; Create's saw is a directional axis kinetic block.
 */
public class SawBlock extends Block implements IBE<SawBlockEntity> {
    public static final Property<Direction> FACING = BlockStateProperties.f_61372_;
    public static final Property<Boolean> AXIS_ALONG_FIRST_COORDINATE = new Property<>("axis_along_first");
    public static final Property<Boolean> FLIPPED = new Property<>("flipped");

    public SawBlock(Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(FACING, Direction.UP).m_61124_(AXIS_ALONG_FIRST_COORDINATE, false).m_61124_(FLIPPED, false));
    }

    @Override
    public Class<SawBlockEntity> getBlockEntityClass() { return SawBlockEntity.class; }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // No placement-helper step runs before these checks, unlike Create, where a held saw item
        // is tried first.
        if (player.m_5833_() || !player.m_21120_(hand).m_41619_() || state.m_61145_(FACING).orElse(Direction.WEST) != Direction.UP) {
            return InteractionResult.PASS;
        }
        return onBlockEntityUse(level, pos, be -> {
            for (int slot = 0; slot < be.inventory.getSlots(); slot++) {
                if (!level.f_46443_ && !be.inventory.getStackInSlot(slot).m_41619_()) player.m_150109_().m_150079_(be.inventory.getStackInSlot(slot));
            }
            be.inventory.clear();
            be.notifyUpdate();
            return InteractionResult.SUCCESS;
        });
    }
}
