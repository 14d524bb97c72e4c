/*
 * Platform hook that returns an item entity's persistent data compound.
 */
package io.github.meldenor.util.interfaces

import net.minecraft.nbt.CompoundTag
import net.minecraft.world.entity.item.ItemEntity

interface ItemEntityDataHelper {
    fun entityPersistentData(itemEntity: ItemEntity): CompoundTag
}
