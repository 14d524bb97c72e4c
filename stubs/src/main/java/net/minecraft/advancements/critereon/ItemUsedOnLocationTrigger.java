// Stand-in for Minecraft's ItemUsedOnLocationTrigger.
package net.minecraft.advancements.critereon;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class ItemUsedOnLocationTrigger {
    /**
     * Empty here, whereas Minecraft fires the matching advancement criteria.
     */
    public void m_285767_(ServerPlayer player, BlockPos pos, ItemStack stack) {
    }

    public final void method_23889(ServerPlayer player, BlockPos pos, ItemStack stack) { m_285767_(player, pos, stack); }
}
