// Stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block) {
        this.block = block;
        f_41373_.put(block, this);
    }

    public Block m_40614_() { return block; }

    public final Block method_7711() { return m_40614_(); }

    /** The state this item places; the placement mixin hooks its return. */
    protected BlockState m_5965_(BlockPlaceContext context) { return block.m_5573_(context); }

    @Override
    public String toString() { return block.toString(); }
}
