/*
 * Makes Create's millstone carry enchantments between its item and its placed block, while looking
 * and dropping like the ordinary millstone. The placed stack's m_41785_() is passed into the
 * enchantable entity chosen by getBlockEntityType. When the block is broken (m_49635_) or picked
 * (getCloneItemStack), each stored enchantment is reapplied to a plain AllBlocks.MILLSTONE stack.
 */
package io.github.meldenor.block

import com.simibubi.create.AllBlocks
import com.simibubi.create.content.kinetics.millstone.MillstoneBlock
import com.simibubi.create.content.kinetics.millstone.MillstoneBlockEntity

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

class EnchantableMillstoneBlock(properties: BlockBehaviour.Properties) : MillstoneBlock(properties), EnchantableBlock {
    /**
     * Borrows the ordinary millstone's m_49954_ component, so the two blocks show the same one.
     */
    override fun m_49954_(): MutableComponent {
        return AllBlocks.MILLSTONE.get().m_49954_()
    }

    /**
     * The enchantable entity type returned here is the one whose stored enchantments the rest of
     * this block reads and writes.
     */
    override fun getBlockEntityType(): BlockEntityType<out MillstoneBlockEntity> {
        return BlockEntityRegistration.ENCHANTABLE_MILLSTONE.get()
    }

    @Deprecated("Deprecated in Java")
    override fun m_49635_(blockState: BlockState, builder: LootParams.Builder): MutableList<ItemStack> {
        // Returns one millstone stack in every case. Only an EnchantableBlockEntity found under
        // f_81462_ contributes enchantments, with one m_41663_ call per entry; three entries give
        // one stack with three.
        val blockEntity = builder.m_287261_(LootContextParams.f_81462_)
        val stack = ItemStack(AllBlocks.MILLSTONE)
        if (blockEntity is EnchantableBlockEntity) {
            blockEntity.enchantments.forEach {
                stack.m_41663_(it.f_44947_, it.f_44948_)
            }
        }
        return mutableListOf(stack)
    }

    override fun m_5456_(): Item {
        return AllBlocks.MILLSTONE.m_5456_()
    }

    /**
     * Uses the level's entity at pos; without an enchantable entity there, the returned millstone
     * stack is unenchanted.
     */
    override fun getCloneItemStack(state: BlockState, target: HitResult, level: BlockGetter, pos: BlockPos, player: Player): ItemStack {
        val blockEntity = level.m_7702_(pos)
        val stack = ItemStack(AllBlocks.MILLSTONE)
        if (blockEntity is EnchantableBlockEntity) {
            blockEntity.enchantments.forEach {
                stack.m_41663_(it.f_44947_, it.f_44948_)
            }
        }
        return stack
    }

    /**
     * Stores the stack's m_41785_() after the parent's placement. The safe cast turns this into a
     * no-op when the entity is missing or of another type.
     */
    override fun m_6402_(worldIn: Level, pos: BlockPos, state: BlockState, placer: LivingEntity?, stack: ItemStack) {
        super.m_6402_(worldIn, pos, state, placer, stack)
        (worldIn.m_7702_(pos) as? EnchantableBlockEntity)?.setEnchantment(stack.m_41785_())
    }

    /**
     * Accepts Enchantments.f_44984_ and no other enchantment.
     */
    override fun canApply(enchantment: Enchantment): Boolean = enchantment == Enchantments.f_44984_
}
