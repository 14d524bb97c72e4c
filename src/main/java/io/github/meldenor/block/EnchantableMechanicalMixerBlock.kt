/*
 * Turns Create's mechanical mixer into a block whose enchantments survive breaking, picking and
 * placing, while it otherwise passes as the plain mixer. m_6402_ stores the placed stack's
 * m_41785_() on the enchantable entity that getBlockEntityType makes the block spawn. m_49635_ and
 * getCloneItemStack then copy that entity's enchantments back onto a plain
 * AllBlocks.MECHANICAL_MIXER stack.
 */
package io.github.meldenor.block

import com.simibubi.create.AllBlocks
import com.simibubi.create.content.kinetics.mixer.MechanicalMixerBlock
import com.simibubi.create.content.kinetics.mixer.MechanicalMixerBlockEntity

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

class EnchantableMechanicalMixerBlock(properties: BlockBehaviour.Properties) : MechanicalMixerBlock(properties), EnchantableBlock {
    /**
     * Reuses the plain mixer's m_49954_ component, so both blocks show the same one.
     */
    override fun m_49954_(): MutableComponent {
        return AllBlocks.MECHANICAL_MIXER.get().m_49954_()
    }

    /**
     * Spawning the registered enchantable entity here is what lets the EnchantableBlockEntity
     * checks below find stored enchantments.
     */
    override fun getBlockEntityType(): BlockEntityType<out MechanicalMixerBlockEntity> {
        return BlockEntityRegistration.ENCHANTABLE_MECHANICAL_MIXER.get()
    }

    @Deprecated("Deprecated in Java")
    override fun m_49635_(blockState: BlockState, builder: LootParams.Builder): MutableList<ItemStack> {
        // Always yields exactly one plain mixer stack. Each entry of an enchantable entity's
        // enchantments is copied onto it through m_41663_; for example, two entries give one stack
        // carrying both.
        val blockEntity = builder.m_287261_(LootContextParams.f_81462_)
        val stack = ItemStack(AllBlocks.MECHANICAL_MIXER)
        if (blockEntity is EnchantableBlockEntity) {
            blockEntity.enchantments.forEach {
                stack.m_41663_(it.f_44947_, it.f_44948_)
            }
        }
        return mutableListOf(stack)
    }

    override fun m_5456_(): Item {
        return AllBlocks.MECHANICAL_MIXER.m_5456_()
    }

    /**
     * The entity comes from the level at pos instead of the loot parameters; with no enchantable
     * entity there, the picked stack carries no enchantments.
     */
    override fun getCloneItemStack(state: BlockState, target: HitResult, level: BlockGetter, pos: BlockPos, player: Player): ItemStack {
        val blockEntity = level.m_7702_(pos)
        val stack = ItemStack(AllBlocks.MECHANICAL_MIXER)
        if (blockEntity is EnchantableBlockEntity) {
            blockEntity.enchantments.forEach {
                stack.m_41663_(it.f_44947_, it.f_44948_)
            }
        }
        return stack
    }

    /**
     * Runs the parent's placement first, then stores the stack's m_41785_(). The safe cast skips
     * this when the entity at pos is absent or not enchantable.
     */
    override fun m_6402_(worldIn: Level, pos: BlockPos, state: BlockState, placer: LivingEntity?, stack: ItemStack) {
        super.m_6402_(worldIn, pos, state, placer, stack)
        (worldIn.m_7702_(pos) as? EnchantableBlockEntity)?.setEnchantment(stack.m_41785_())
    }

    /**
     * Only Enchantments.f_44984_ is accepted; every other enchantment is refused.
     */
    override fun canApply(enchantment: Enchantment): Boolean = enchantment == Enchantments.f_44984_
}
