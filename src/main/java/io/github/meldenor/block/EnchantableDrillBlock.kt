/*
 * Makes a Create mechanical drill variant whose block entity keeps enchantments, while presenting
 * itself with the stock drill's MutableComponent and item. Enchantments enter at placement, where
 * m_6402_ hands the stack's m_41785_() value to the block entity. They leave through m_49635_ and
 * getCloneItemStack, which each copy them back onto a fresh Create drill stack. Right-clicking
 * this block with an enchanted drill goes through a private placement helper, registered once in
 * the companion object, that places the held drill beside the clicked one with the same facing;
 * canApply limits which enchantments the block takes.
 */
package io.github.meldenor.block

import com.simibubi.create.AllBlocks
import com.simibubi.create.content.kinetics.drill.DrillBlock
import com.simibubi.create.content.kinetics.drill.DrillBlockEntity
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
import net.minecraft.network.chat.MutableComponent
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
import net.minecraft.world.level.block.entity.BlockEntity
import net.minecraft.world.level.block.entity.BlockEntityType
import net.minecraft.world.level.block.state.BlockBehaviour
import net.minecraft.world.level.block.state.BlockState
import net.minecraft.world.level.storage.loot.LootParams
import net.minecraft.world.level.storage.loot.parameters.LootContextParams
import net.minecraft.world.phys.BlockHitResult
import net.minecraft.world.phys.HitResult

class EnchantableDrillBlock(properties: BlockBehaviour.Properties) : DrillBlock(properties), EnchantableBlock {
    /**
     * Hands back the Create drill's own component, so this variant shows up under the same text as
     * the stock block.
     */
    override fun m_49954_(): MutableComponent {
        return AllBlocks.MECHANICAL_DRILL.get().m_49954_()
    }

    /**
     * Supplies the mod's own block entity type rather than Create's, so the entity found at this
     * position passes the EnchantableBlockEntity checks below and can store enchantments.
     */
    override fun getBlockEntityType(): BlockEntityType<out DrillBlockEntity> {
        return BlockEntityRegistration.ENCHANTABLE_MECHANICAL_DRILL.get()
    }

    @Deprecated("Deprecated in Java")
    override fun m_49635_(blockState: BlockState, builder: LootParams.Builder): MutableList<ItemStack> {
        // Reads the block entity from the loot parameters; when it is absent or not enchantable,
        // the drop is a plain Create drill.
        val blockEntity = builder.m_287261_<BlockEntity>(LootContextParams.f_81462_)
        val stack = ItemStack(AllBlocks.MECHANICAL_DRILL)
        if (blockEntity is EnchantableBlockEntity) {
            // Each stored entry is written onto the stack through m_41663_ using its f_44947_ and
            // f_44948_ values, so a drill holding two entries drops one stack carrying both.
            blockEntity.enchantments.forEach {
                stack.m_41663_(it.f_44947_, it.f_44948_)
            }
        }
        // Exactly one stack is dropped, whatever the block entity holds.
        return mutableListOf(stack)
    }

    /**
     * Returns the Create drill's item, the same item the drop and clone paths build their stacks
     * from.
     */
    override fun m_5456_(): Item {
        return AllBlocks.MECHANICAL_DRILL.m_5456_()
    }

    override fun getCloneItemStack(
        state: BlockState, target: HitResult, level: BlockGetter, pos: BlockPos, player: Player
    ): ItemStack {
        // Same copying as the drop path, but the block entity is read straight from the level at
        // pos; state, target and player are not used.
        val blockEntity = level.m_7702_(pos)
        val stack = ItemStack(AllBlocks.MECHANICAL_DRILL)
        if (blockEntity is EnchantableBlockEntity) {
            blockEntity.enchantments.forEach {
                stack.m_41663_(it.f_44947_, it.f_44948_)
            }
        }
        return stack
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun m_6227_(
        state: BlockState, world: Level, pos: BlockPos, player: Player, hand: InteractionHand, ray: BlockHitResult
    ): InteractionResult {
        // Only enchanted drills in hand go through the enchanted placement helper
        if (!player.m_21120_(hand).m_41793_()) {
            // Unenchanted items get the stock drill behaviour unchanged.
            return super.m_6227_(state, world, pos, player, hand, ray)
        }

        val heldItem = player.m_21120_(hand)
        // Looks up the helper registered in the companion object by its id.
        val placementHelper = PlacementHelpers.get(enchantedPlacementHelperId)
        // All three checks must pass: m_6144_ must be false, m_36326_ must be true, and the held
        // stack must match the helper's item predicate, which accepts Create drill stacks.
        if (!player.m_6144_() && player.m_36326_() && placementHelper.matchesItem(heldItem)
        ) {
            val offset = placementHelper.getOffset(player, world, state, pos, ray)
            // The BlockItem cast depends on matchesItem having accepted the stack above; the
            // helper's offset, even a failed one, is passed to placeAlternativeBlockInWorld, and
            // SUCCESS is returned either way.
            offset.placeAlternativeBlockInWorld(world, heldItem.m_41720_() as BlockItem, player, hand, ray)
            return InteractionResult.SUCCESS
        }

        // An enchanted stack that fails any of the checks ends here with PASS and does not fall
        // back to super, unlike the unenchanted case.
        return InteractionResult.PASS
    }

    override fun m_6402_(
        worldIn: Level, pos: BlockPos, state: BlockState, placer: LivingEntity?, stack: ItemStack
    ) {
        // Base placement logic runs before the block entity is looked up.
        super.m_6402_(worldIn, pos, state, placer, stack)
        val blockEntity = worldIn.m_7702_(pos)
        if (blockEntity is EnchantableBlockEntity) {
            // The stack's m_41785_() value is handed over whole; a block entity that is missing or
            // of another type is skipped.
            blockEntity.setEnchantment(stack.m_41785_())
        }
    }

    /**
     * Two specific enchantments are refused outright; any other is accepted only when its f_44672_
     * category is DIGGER, so one of the two listed still fails even if it is a DIGGER.
     */
    override fun canApply(enchantment: Enchantment): Boolean {
        return when {
            enchantment == Enchantments.f_44986_ -> false
            enchantment == Enchantments.f_44962_ -> false
            else -> enchantment.f_44672_ == EnchantmentCategory.DIGGER
        }
    }

    /**
     * Decides where, and facing which way, an enchanted drill goes when a drill stack is used on a
     * block matching the enchantable drill state.
     */
    private class PlacementHelper : IPlacementHelper {
        override fun getItemPredicate(): Predicate<ItemStack> {
            return Predicate { stack -> AllBlocks.MECHANICAL_DRILL.isIn(stack) }
        }

        override fun getStatePredicate(): Predicate<BlockState> {
            return Predicate { state -> BlockRegistration.ENCHANTABLE_MECHANICAL_DRILL.has(state) }
        }

        override fun getOffset(
            player: Player?, world: Level, state: BlockState, pos: BlockPos, ray: BlockHitResult
        ): PlacementOffset {
            // Candidate directions come from Create's helper, which leaves out the axis of the
            // clicked drill's FACING and sorts the rest by distance to the ray's hit location;
            // each is kept only if the neighbouring state's m_247087_ is true. For a drill facing
            // north, only east, west, up and down can be candidates.
            val directions = IPlacementHelper.orderedByDistanceExceptAxis(
                pos, ray.m_82450_(), state.m_61143_(DrillBlock.FACING).m_122434_()
            ) { direction: Direction? ->
                world.m_8055_(pos.m_121945_(direction)).m_247087_()
            }

            // No usable neighbour means a failed offset.
            if (directions.isEmpty()) return PlacementOffset.fail()
            // The first, closest direction wins, and the new block copies FACING from the clicked
            // drill, so a row of drills keeps one orientation.
            return PlacementOffset.success(pos.m_121945_(directions[0])) { s: BlockState ->
                s.m_61124_(
                    DrillBlock.FACING, state.m_61143_(DrillBlock.FACING)
                )
            }
        }
    }

    companion object {
        /**
         * Registered once when the companion is first initialised; m_6227_ uses this id to fetch
         * the helper.
         */
        private val enchantedPlacementHelperId = PlacementHelpers.register(PlacementHelper())
    }
}
