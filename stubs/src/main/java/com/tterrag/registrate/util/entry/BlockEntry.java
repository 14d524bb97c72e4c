// Stand-in for Registrate's BlockEntry.
package com.tterrag.registrate.util.entry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntry<T extends Block> extends RegistryEntry<T> implements ItemLike {
    public BlockEntry(ResourceLocation id) { super(BuiltInRegistries.BLOCK, id); }

    public BlockState getDefaultState() { return get().m_49966_(); }

    public boolean has(BlockState state) { return state.m_60734_() == get(); }

    public boolean isIn(ItemStack stack) { return !stack.m_41619_() && stack.m_41720_() == m_5456_(); }

    @Override
    public Item m_5456_() { return get().m_5456_(); }
}
