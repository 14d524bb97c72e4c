package io.github.meldenor.util

import io.github.meldenor.block.EnchantableBlock
import net.minecraft.world.item.BlockItem
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.context.BlockPlaceContext
import net.minecraft.world.item.enchantment.Enchantment
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.state.BlockState

/**
 * Create block -> the enchantable block placed in its stead.
 */
object EnchantableBlockMapping {
    private val alternatives = mutableMapOf<Block, Block>()

    fun register(block: Block, alternative: Block) {
        alternatives[block] = alternative
    }

    fun getAlternativeBlock(block: Block): Block? = alternatives[block]
}

/**
 * The state a block item places: for an enchanted stack whose block has an enchantable counterpart,
 * the counterpart's state for this placement; otherwise the state Minecraft chose.
 */
fun enchantablePlacementState(context: BlockPlaceContext, state: BlockState?): BlockState? {
    if (state == null || !context.m_43722_().m_41793_()) return state
    return EnchantableBlockMapping.getAlternativeBlock(state.m_60734_())?.m_5573_(context) ?: state
}

/**
 * Whether the enchantment can go on a machine item: the enchantable counterpart's canApply, or
 * null for any other stack, which keeps Minecraft's answer.
 */
fun enchantableCanApply(enchantment: Enchantment, stack: ItemStack): Boolean? {
    val block = (stack.m_41720_() as? BlockItem)?.m_40614_() ?: return null
    return (EnchantableBlockMapping.getAlternativeBlock(block) as? EnchantableBlock)?.canApply(enchantment)
}
