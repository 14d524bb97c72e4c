/*
 * Platform hook behind PlacementOffset.placeAlternativeBlockInWorld: given Create's placement
 * offset, the item, player, hand and hit, it places the enchantable counterpart and returns the
 * interaction result.
 */
package io.github.meldenor.util.interfaces

import com.simibubi.create.foundation.placement.PlacementOffset
import net.minecraft.world.InteractionHand
import net.minecraft.world.InteractionResult
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.BlockItem
import net.minecraft.world.level.Level
import net.minecraft.world.phys.BlockHitResult

interface AlternativePlacementHelper {
    fun placeAlternativeBlockInWorld(
        placementOffset: PlacementOffset,
        world: Level,
        blockItem: BlockItem,
        player: Player,
        hand: InteractionHand,
        ray: BlockHitResult
    ): InteractionResult
}
