/*
 * Gives Create's encased fan an enchantable twin that reuses the stock fan's MutableComponent and
 * item but attaches the mod's own block entity type. On placement, m_6402_ passes the item stack's
 * m_41785_() value to that block entity. When the block is broken or picked, m_49635_ and
 * getCloneItemStack build a Create fan stack and copy every stored enchantment back onto it, so
 * enchantments survive the round trip. canApply admits a single enchantment.
 */
package io.github.meldenor.block

import com.simibubi.create.AllBlocks
import com.simibubi.create.content.kinetics.fan.EncasedFanBlock
import com.simibubi.create.content.kinetics.fan.EncasedFanBlockEntity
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
import net.minecraft.world.level.block.entity.BlockEntity
import net.minecraft.world.level.block.entity.BlockEntityType
import net.minecraft.world.level.block.state.BlockBehaviour
import net.minecraft.world.level.block.state.BlockState
import net.minecraft.world.level.storage.loot.LootParams
import net.minecraft.world.level.storage.loot.parameters.LootContextParams
import net.minecraft.world.phys.HitResult

class EnchantableEncasedFanBlock(properties: BlockBehaviour.Properties) : EncasedFanBlock(properties), EnchantableBlock {
    override fun m_49954_(): MutableComponent {
        return AllBlocks.ENCASED_FAN.get().m_49954_()
    }

    /**
     * The mod's type is what makes the entity at this position an EnchantableBlockEntity for the
     * checks below.
     */
    override fun getBlockEntityType(): BlockEntityType<out EncasedFanBlockEntity> {
        return BlockEntityRegistration.ENCHANTABLE_ENCASED_FAN.get()
    }

    @Deprecated("Deprecated in Java")
    override fun m_49635_(blockState: BlockState, builder: LootParams.Builder): MutableList<ItemStack> {
        // The block entity comes from the loot parameters; if it is null or not enchantable, the
        // single dropped fan carries no enchantments.
        val blockEntity = builder.m_287261_<BlockEntity>(LootContextParams.f_81462_)
        val stack = ItemStack(AllBlocks.ENCASED_FAN)
        if (blockEntity is EnchantableBlockEntity) {
            blockEntity.enchantments.forEach {
                // m_41663_ is called once per stored entry with its f_44947_ and f_44948_ values.
                stack.m_41663_(it.f_44947_, it.f_44948_)
            }
        }
        return mutableListOf(stack)
    }

    override fun m_5456_(): Item {
        return AllBlocks.ENCASED_FAN.m_5456_()
    }

    override fun getCloneItemStack(
        state: BlockState, target: HitResult, level: BlockGetter, pos: BlockPos, player: Player
    ): ItemStack {
        // Mirrors the drop path but reads the block entity from the level at pos.
        val blockEntity = level.m_7702_(pos)
        val stack = ItemStack(AllBlocks.ENCASED_FAN)
        if (blockEntity is EnchantableBlockEntity) {
            blockEntity.enchantments.forEach {
                stack.m_41663_(it.f_44947_, it.f_44948_)
            }
        }
        return stack
    }

    override fun m_6402_(
        worldIn: Level, pos: BlockPos, state: BlockState, placer: LivingEntity?, stack: ItemStack
    ) {
        // Base placement runs first; then the entity at pos receives the stack's m_41785_() value
        // if it is enchantable, and otherwise nothing is stored.
        super.m_6402_(worldIn, pos, state, placer, stack)
        val blockEntity = worldIn.m_7702_(pos)
        if (blockEntity is EnchantableBlockEntity) {
            blockEntity.setEnchantment(stack.m_41785_())
        }
    }

    override fun canApply(enchantment: Enchantment): Boolean {
        // Plain equality against one constant, so every other enchantment is refused.
        return enchantment == Enchantments.f_44984_
    }
}
