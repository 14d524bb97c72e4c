/*
 * Rewrites the result of BlockItem's placement-state method at its return with
 * enchantablePlacementState, the same function Host.place calls, so the game and the example share
 * one rule.
 */
package io.github.meldenor.mixin

import io.github.meldenor.util.enchantablePlacementState
import net.minecraft.world.item.BlockItem
import net.minecraft.world.item.context.BlockPlaceContext
import net.minecraft.world.level.block.state.BlockState
import org.spongepowered.asm.mixin.Mixin
import org.spongepowered.asm.mixin.injection.At
import org.spongepowered.asm.mixin.injection.Inject
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable

/**
 * An enchanted machine item places the machine's enchantable counterpart.
 */
@Mixin(BlockItem::class)
abstract class BlockItemMixin {
    @Inject(method = ["m_5965_"], at = [At("RETURN")], cancellable = true)
    private fun placeEnchantableCounterpart(context: BlockPlaceContext, cir: CallbackInfoReturnable<BlockState?>) {
        // A null state passes through unchanged.
        cir.returnValue = enchantablePlacementState(context, cir.returnValue)
    }
}
