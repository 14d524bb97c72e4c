// Stand-in for Create's IPlacementHelper.
package com.simibubi.create.foundation.placement;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

/**
 * Lacks Create's ghost-preview rendering methods; only matching and offsets remain.
 */
public interface IPlacementHelper {
    Predicate<ItemStack> getItemPredicate();

    Predicate<BlockState> getStatePredicate();

    PlacementOffset getOffset(Player player, Level world, BlockState state, BlockPos pos, BlockHitResult ray);

    default boolean matchesItem(ItemStack item) { return getItemPredicate().test(item); }

    /** The sides off the axis that pass the filter, nearest face to the hit first. */
    static List<Direction> orderedByDistanceExceptAxis(BlockPos pos, Vec3 hit, Direction.Axis axis, Predicate<Direction> includeDirection) {
        return Arrays.stream(Direction.values())
            .filter(d -> d.m_122434_() != axis)
            .filter(includeDirection)
            .sorted(Comparator.comparingDouble(d -> new Vec3(
                pos.m_123341_() + .5 + d.m_122429_() * .5,
                pos.m_123342_() + .5 + d.m_122430_() * .5,
                pos.m_123343_() + .5 + d.m_122431_() * .5).m_82554_(hit)))
            .toList();
    }
}
