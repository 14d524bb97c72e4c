/*
 * Wraps Create's mechanical press so that the enchantments on a placed item move into its block
 * entity and come back out when the block is dropped or picked. The block keeps the plain press's
 * m_49954_ component and m_5456_ item. getBlockEntityType supplies the enchantable entity that
 * m_6402_ writes to and that m_49635_ and getCloneItemStack read from.
 */
package io.github.meldenor.block

import com.simibubi.create.AllBlocks
import com.simibubi.create.content.kinetics.press.MechanicalPressBlock
import com.simibubi.create.content.kinetics.press.MechanicalPressBlockEntity

import io.github.meldenor.blockentity.EnchantableBlockEntity
import io.github.meldenor.registry.BlockEntityRegistration

import net.minecraft.core.BlockPos
import net.minecraft.network.chat.MutableComponent
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.enchantment.Enchantment
import net.minecraft.world.item.enchantment.Enchantments
import net.minecraft.world.level.BlockGetter
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.entity.BlockEntityType
import net.minecraft.world.level.block.state.BlockBehaviour
import net.minecraft.world.level.block.state.BlockState
import net.minecraft.world.level.storage.loot.LootParams
import net.minecraft.world.level.storage.loot.parameters.LootContextParams
import net.minecraft.world.phys.HitResult

class EnchantableMechanicalPressBlock(properties: BlockBehaviour.Properties) : MechanicalPressBlock(properties), EnchantableBlock {
    /**
     * Delegates to the stock press, so this block shares its m_49954_ component.
     */
    override fun m_49954_(): MutableComponent {
        return AllBlocks.MECHANICAL_PRESS.get().m_49954_()
    }

    /**
     * Without this registered enchantable type, the block entity would fail the
     * EnchantableBlockEntity checks, and drops would lose their enchantments.
     */
    override fun getBlockEntityType(): BlockEntityType<out MechanicalPressBlockEntity> {
        return BlockEntityRegistration.ENCHANTABLE_MECHANICAL_PRESS.get()
    }

    @Deprecated("Deprecated in Java")
    override fun m_49635_(blockState: BlockState, builder: LootParams.Builder): MutableList<ItemStack> {
        // The drop is a single plain press stack. The f_81462_ loot entry adds enchantments only
        // when it is an EnchantableBlockEntity; one m_41663_ call is made per stored entry.
        val blockEntity = builder.m_287261_(LootContextParams.f_81462_)
        val stack = ItemStack(AllBlocks.MECHANICAL_PRESS)
        if (blockEntity is EnchantableBlockEntity) {
            blockEntity.enchantments.forEach {
                stack.m_41663_(it.f_44947_, it.f_44948_)
            }
        }
        return mutableListOf(stack)
    }

    override fun m_5456_(): Item {
        return AllBlocks.MECHANICAL_PRESS.m_5456_()
    }

    /**
     * Mirrors the drop logic but looks the entity up at pos in the level; a non-enchantable or
     * missing entity yields a bare press stack.
     */
    override fun getCloneItemStack(state: BlockState, target: HitResult, level: BlockGetter, pos: BlockPos, player: Player): ItemStack {
        val blockEntity = level.m_7702_(pos)
        val stack = ItemStack(AllBlocks.MECHANICAL_PRESS)
        if (blockEntity is EnchantableBlockEntity) {
            blockEntity.enchantments.forEach {
                stack.m_41663_(it.f_44947_, it.f_44948_)
            }
        }
        return stack
    }

    /**
     * The parent's placement runs before the entity lookup. The stack's m_41785_() reaches
     * setEnchantment only if that entity is enchantable.
     */
    override fun m_6402_(worldIn: Level, pos: BlockPos, state: BlockState, placer: LivingEntity?, stack: ItemStack) {
        super.m_6402_(worldIn, pos, state, placer, stack)
        (worldIn.m_7702_(pos) as? EnchantableBlockEntity)?.setEnchantment(stack.m_41785_())
    }

    /**
     * Restricts the press to the single enchantment Enchantments.f_44984_.
     */
    override fun canApply(enchantment: Enchantment): Boolean = enchantment == Enchantments.f_44984_
}
