// Stand-in for Minecraft's BlockPlaceContext.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos pos;

    public BlockPlaceContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        super(player, hand, stack, hit);
        pos = hit.m_82425_().m_121945_(hit.m_82434_());
    }

    /**
     * Always the neighbour here, whereas Minecraft keeps the clicked spot if it is replaceable.
     */
    @Override
    public BlockPos m_8083_() { return pos; }
}
