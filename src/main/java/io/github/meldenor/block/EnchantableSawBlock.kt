/*
 * Defines a mechanical saw block that keeps enchantments, together with a placement helper for
 * extending rows of these saws. Enchantments travel in a loop: when the block is placed they are
 * copied from the item stack into an EnchantableBlockEntity, and they are copied back onto a plain
 * MECHANICAL_SAW stack for pick-block and for loot drops. Using the block while holding a stack
 * that passes the m_41793_ check first tries the registered placement helper; otherwise the code
 * falls through to the gate checks and the inventory-emptying logic.
 */
package io.github.meldenor.block

import com.simibubi.create.AllBlocks
import com.simibubi.create.content.kinetics.saw.SawBlock
import com.simibubi.create.content.kinetics.saw.SawBlockEntity
import com.simibubi.create.foundation.placement.IPlacementHelper
import com.simibubi.create.foundation.placement.PlacementHelpers
import com.simibubi.create.foundation.placement.PlacementOffset

import io.github.meldenor.blockentity.EnchantableBlockEntity
import io.github.meldenor.registry.BlockEntityRegistration
import io.github.meldenor.registry.BlockRegistration
import io.github.meldenor.util.placeAlternativeBlockInWorld

import java.util.function.Predicate

import net.minecraft.core.BlockPos
import net.minecraft.core.Direction
import net.minecraft.world.InteractionHand
import net.minecraft.world.InteractionResult
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.BlockItem
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.enchantment.Enchantment
import net.minecraft.world.item.enchantment.EnchantmentCategory
import net.minecraft.world.item.enchantment.Enchantments
import net.minecraft.world.level.BlockGetter
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.entity.BlockEntityType
import net.minecraft.world.level.block.state.BlockBehaviour
import net.minecraft.world.level.block.state.BlockState
import net.minecraft.world.level.storage.loot.LootParams
import net.minecraft.world.level.storage.loot.parameters.LootContextParams
import net.minecraft.world.phys.BlockHitResult
import net.minecraft.world.phys.HitResult

/**
 * Acts as a Create SawBlock, but its block entity type and item handling are replaced so that
 * enchantment data survives placing, picking and breaking.
 */
class EnchantableSawBlock(properties: BlockBehaviour.Properties) : SawBlock(properties), EnchantableBlock {
    companion object {
        /**
         * The helper is registered once, when the class is loaded, and m_6227_ looks it up again
         * by this id.
         */
        private val placementHelperId = PlacementHelpers.register(PlacementHelper())
    }

    override fun getBlockEntityType(): BlockEntityType<out SawBlockEntity> =
        BlockEntityRegistration.ENCHANTABLE_MECHANICAL_SAW.get()

    /**
     * The block does not return an item of its own; it returns the standard mechanical saw's item.
     */
    override fun m_5456_(): Item {
        return AllBlocks.MECHANICAL_SAW.m_5456_()
    }

    override fun getCloneItemStack(
        state: BlockState,
        target: HitResult,
        level: BlockGetter,
        pos: BlockPos,
        player: Player,
    ): ItemStack {
        val be = level.m_7702_(pos)

        // If the block entity at pos is not an EnchantableBlockEntity, the result is a plain saw
        // stack with no enchantments.
        val stack = ItemStack(AllBlocks.MECHANICAL_SAW)
        if (be is EnchantableBlockEntity) be.enchantments.forEach {
            stack.m_41663_(it.f_44947_, it.f_44948_)
        }
        return stack
    }

    override fun m_6402_(worldIn: Level, pos: BlockPos, state: BlockState, placer: LivingEntity?, stack: ItemStack) {
        // The superclass call runs first, and only then is the block entity at pos read and given
        // the placed stack's enchantment data.
        super.m_6402_(worldIn, pos, state, placer, stack)

        val be = worldIn.m_7702_(pos)
        if (be is EnchantableBlockEntity) {
            be.setEnchantment(stack.m_41785_())
        }
    }

    @Deprecated("Deprecated in Java")
    override fun m_6227_(
        state: BlockState,
        worldIn: Level,
        pos: BlockPos,
        player: Player,
        handIn: InteractionHand,
        hit: BlockHitResult,
    ): InteractionResult {
        // Non-enchanted held items get the regular saw behaviour
        if (!player.m_21120_(handIn).m_41793_()) {
            return super.m_6227_(state, worldIn, pos, player, handIn, hit)
        }

        val stack = player.m_21120_(handIn)
        val placementHelper = PlacementHelpers.get(placementHelperId)
        // The helper is tried only when both player checks pass and the held stack matches
        // MECHANICAL_SAW; a failed placement falls through to the checks below.
        if (!player.m_6144_() && player.m_36326_() && placementHelper.matchesItem(stack)) {
            val offset = placementHelper.getOffset(player, worldIn, state, pos, hit)
            if (offset.placeAlternativeBlockInWorld(worldIn, stack.m_41720_() as BlockItem, player, handIn, hit).m_19077_()) {
                return InteractionResult.SUCCESS
            }
        }

        if (player.m_5833_() || !player.m_21120_(handIn).m_41619_()) {
            return InteractionResult.PASS
        }

        // If the state lacks FACING, the default of WEST applies, so the result is PASS.
        if (state.m_61145_(FACING).orElse(Direction.WEST) != Direction.UP) {
            return InteractionResult.PASS
        }

        return onBlockEntityUse(worldIn, pos) { be ->
            for (slot in 0 until be.inventory.slots) {
                val heldItemStack = be.inventory.getStackInSlot(slot)
                if (!worldIn.f_46443_ && !heldItemStack.m_41619_()) {
                    player.m_150109_().m_150079_(heldItemStack)
                }
            }
            // The inventory is cleared and an update is sent even when the loop handed nothing
            // over.
            be.inventory.clear()
            be.notifyUpdate()
            return@onBlockEntityUse InteractionResult.SUCCESS
        }
    }

    @Deprecated("Deprecated in Java")
    override fun m_49635_(blockState: BlockState, builder: LootParams.Builder): List<ItemStack> {
        // The drop is built from the block entity found in the loot parameters, so enchantments
        // read there are kept on the dropped saw stack.
        val be = builder.m_287261_(LootContextParams.f_81462_)

        val stack = ItemStack(AllBlocks.MECHANICAL_SAW)
        if (be is EnchantableBlockEntity) be.enchantments.forEach {
            stack.m_41663_(it.f_44947_, it.f_44948_)
        }

        return mutableListOf(stack)
    }

    override fun canApply(enchantment: Enchantment): Boolean {
        // Accepts the single enchantment Enchantments.f_44984_ plus any enchantment whose f_44672_
        // category is DIGGER; an enchantment in any other category is rejected.
        return if (enchantment == Enchantments.f_44984_) true else enchantment.f_44672_ === EnchantmentCategory.DIGGER
    }

    /**
     * It matches a held MECHANICAL_SAW stack against a target block that is an
     * ENCHANTABLE_MECHANICAL_SAW.
     */
    private class PlacementHelper : IPlacementHelper {
        override fun getItemPredicate(): Predicate<ItemStack> =
            Predicate { stack -> AllBlocks.MECHANICAL_SAW.isIn(stack) }

        override fun getStatePredicate(): Predicate<BlockState> =
            Predicate { state -> BlockRegistration.ENCHANTABLE_MECHANICAL_SAW.has(state) }

        override fun getOffset(
            player: Player,
            world: Level,
            state: BlockState,
            pos: BlockPos,
            ray: BlockHitResult,
        ): PlacementOffset {
            // Candidate directions leave out the axis of the saw's FACING, keep only those
            // neighbours whose state passes m_247087_, and are ordered by distance from the hit
            // location.
            val directions = IPlacementHelper.orderedByDistanceExceptAxis(
                pos,
                ray.m_82450_(),
                state.m_61143_(FACING).m_122434_(),
            ) { dir -> world.m_8055_(pos.m_121945_(dir)).m_247087_() }

            // Placement goes to the nearest candidate, and the new saw copies FACING,
            // AXIS_ALONG_FIRST_COORDINATE and FLIPPED from the clicked saw; with no candidates,
            // placement fails.
            return if (directions.isEmpty()) PlacementOffset.fail() else PlacementOffset.success(pos.m_121945_(directions[0])) { s ->
                    s.m_61124_(FACING, state.m_61143_(FACING)).m_61124_(AXIS_ALONG_FIRST_COORDINATE, state.m_61143_(
                        AXIS_ALONG_FIRST_COORDINATE))
                        .m_61124_(FLIPPED, state.m_61143_(FLIPPED))
                }
        }
    }
}
