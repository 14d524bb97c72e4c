// Stand-in for Minecraft's UseOnContext.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
    private final ItemStack stack;
    private final BlockHitResult hit;

    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) { this(player, hand, player.m_21120_(hand), hit); }

    /**
     * Player and hand are not kept, unlike Minecraft's context, which returns them.
     */
    protected UseOnContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        this.stack = stack;
        this.hit = hit;
    }

    public ItemStack m_43722_() { return stack; }

    public final ItemStack method_8041() { return m_43722_(); }

    public BlockPos m_8083_() { return hit.m_82425_(); }
}
