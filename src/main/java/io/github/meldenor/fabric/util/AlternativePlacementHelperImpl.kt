/*
 * Places, at a PlacementOffset's position, the block that EnchantableBlockMapping pairs with the
 * held item's block instead of the item's own block. The single method checks that the spot is
 * replaceable and that the player may act there. It then builds the alternative state, applies the
 * offset's transform and adjusts the field_12508 property before writing it to the world. After
 * that it plays the block's sound, updates a statistic, runs the placed block's hook and takes one
 * item from the stack.
 */
package io.github.meldenor.fabric.util

import com.simibubi.create.foundation.placement.PlacementOffset

import io.github.meldenor.util.EnchantableBlockMapping
import io.github.meldenor.util.interfaces.AlternativePlacementHelper

import net.minecraft.class_1268
import net.minecraft.class_1269
import net.minecraft.class_1657
import net.minecraft.class_174
import net.minecraft.class_1747
import net.minecraft.class_1750
import net.minecraft.class_1838
import net.minecraft.class_1937
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2741
import net.minecraft.class_3222
import net.minecraft.class_3419
import net.minecraft.class_3468
import net.minecraft.class_3612
import net.minecraft.class_3965

class AlternativePlacementHelperImpl : AlternativePlacementHelper {
    override fun placeAlternativeBlockInWorld(
        placementOffset: PlacementOffset,
        world: class_1937,
        blockItem: class_1747,
        player: class_1657,
        hand: class_1268,
        ray: class_3965
    ): class_1269 {
        if (!placementOffset.isReplaceable(world)) {
            return class_1269.field_5811
        }
        // When world.field_9236 is set, the method returns field_5812 without changing the world,
        // so placement only happens when that flag is false.
        if (world.field_9236) {
            return class_1269.field_5812
        }

        val context = class_1838(player, hand, ray)
        val newPos = class_2338(placementOffset.pos)
        // stackBefore is captured before the count is lowered at the end; it is the stack passed
        // to the placed block's hook.
        val stackBefore = player.method_5998(hand).method_7972()

        if (!world.method_8505(player, newPos)) {
            return class_1269.field_5811
        }

        val block = blockItem.method_7711()

        // Place the enchantable counterpart of the item's block instead of the block itself
        val altBlock: class_2248? = EnchantableBlockMapping.getAlternativeBlock(block)
        val transform = placementOffset.transform
        // The state comes from altBlock, not from blockItem's block; checkNotNull throws
        // IllegalStateException when the mapping returns null, and the offset's transform is
        // applied to the resulting state.
        var state = transform.apply(
            checkNotNull(altBlock).method_9605(class_1750(player, hand, player.method_5998(hand), ray))
        )
        // Only states that have field_12508 get it set: true when the fluid at newPos is
        // class_3612.field_15910, false otherwise.
        if (state.method_28498(class_2741.field_12508)) {
            val fluidState = world.method_8316(newPos)
            state = state.method_11657(
                class_2741.field_12508,
                fluidState.method_15772() == class_3612.field_15910
            )
        }

        world.method_8501(newPos, state)

        // The state is read back from the world, so the sound and the hook use what was actually
        // stored rather than the local state.
        val newState = world.method_8320(newPos)
        val soundType = newState.method_26231()
        // Volume and pitch come from the stored state's sound type: field_11540 of 1.0 gives
        // volume (1.0 + 1) / 2 = 1.0, and field_11539 of 1.0 gives pitch 0.8.
        world.method_8396(
            null, newPos,
            soundType.method_10598(),
            class_3419.field_15245,
            (soundType.field_11540 + 1) / 2,
            soundType.field_11539 * .8f
        )
        player.method_7259(class_3468.field_15372.method_14956(blockItem))

        newState.method_26204().method_9567(world, newPos, newState, player, stackBefore)
        if (player is class_3222) class_174.field_1191.method_23889(
            player, newPos, context.method_8041()
        )
        // One item is removed unless player.method_7337() is true; the method returns field_5812
        // in both cases.
        if (!player.method_7337()) context.method_8041().method_7934(1)

        return class_1269.field_5812
    }
}
