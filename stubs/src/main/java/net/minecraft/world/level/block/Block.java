// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.*;

public class Block extends BlockBehaviour implements ItemLike {
    private BlockState defaultState = new BlockState(this, Map.of());

    public Block(Properties properties) { super(properties); }

    protected final void m_49959_(BlockState state) { defaultState = state; }

    public final BlockState m_49966_() { return defaultState; }

    public String m_7705_() {
        var id = BuiltInRegistries.BLOCK.m_7981_(this);
        return "block." + id.m_135827_() + "." + id.m_135815_();
    }

    public MutableComponent m_49954_() { return new MutableComponent(m_7705_()); }

    @Override
    public Item m_5456_() { return Item.f_41373_.getOrDefault(this, Items.f_41852_); }

    public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); }

    public final BlockState method_9605(BlockPlaceContext context) { return m_5573_(context); }

    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
    }

    public final void method_9567(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        m_6402_(level, pos, state, placer, stack);
    }

    /** Runs when the block at pos is replaced by another block. */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /** This stand-in has no loot tables, so a block drops nothing unless it says otherwise. */
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) { return List.of(); }

    /** Pick-block's stack. */
    public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter level, BlockPos pos, Player player) {
        return new ItemStack(this);
    }

    /**
     * Prints just the id, whereas Minecraft wraps it as Block{id}.
     */
    @Override
    public String toString() { return String.valueOf(BuiltInRegistries.BLOCK.m_7981_(this)); }
}
