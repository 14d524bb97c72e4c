package io.github.meldenor.util

import com.simibubi.create.foundation.placement.PlacementOffset
import io.github.meldenor.util.interfaces.AlternativePlacementHelper
import net.minecraft.world.InteractionHand
import net.minecraft.world.InteractionResult
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.BlockItem
import net.minecraft.world.level.Level
import net.minecraft.world.phys.BlockHitResult
import org.koin.core.context.GlobalContext

/**
 * Places the enchantable counterpart of the item's block at this offset, through the platform's
 * AlternativePlacementHelper.
 */
fun PlacementOffset.placeAlternativeBlockInWorld(
    world: Level, blockItem: BlockItem, player: Player, hand: InteractionHand, ray: BlockHitResult
): InteractionResult = GlobalContext.get().get<AlternativePlacementHelper>()
    .placeAlternativeBlockInWorld(this, world, blockItem, player, hand, ray)
