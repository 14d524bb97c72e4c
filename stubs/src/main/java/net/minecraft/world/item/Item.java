// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    /** Each block's item, as Block.asItem reads it. */
    public static final Map<Block, Item> f_41373_ = new HashMap<>();

    @Override
    public Item m_5456_() { return this; }
}
