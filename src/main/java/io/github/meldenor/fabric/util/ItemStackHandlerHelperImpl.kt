/*
 * Reports a porting-lib ItemStackHandler's slot count through ItemStackHandlerHelper by delegating
 * to getSlotCount, with no adjustment.
 */
package io.github.meldenor.fabric.util

import io.github.meldenor.util.interfaces.ItemStackHandlerHelper
import io.github.fabricators_of_create.porting_lib.transfer.item.ItemStackHandler

class ItemStackHandlerHelperImpl : ItemStackHandlerHelper<ItemStackHandler> {
    override fun getSlots(itemStackHandler: ItemStackHandler): Int {
        return itemStackHandler.getSlotCount()
    }
}
