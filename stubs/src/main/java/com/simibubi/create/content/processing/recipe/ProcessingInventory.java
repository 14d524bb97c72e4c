// Stand-in for Create's ProcessingInventory: the saw's slots.
package com.simibubi.create.content.processing.recipe;

import io.github.fabricators_of_create.porting_lib.transfer.item.ItemStackHandler;
import net.minecraft.world.item.ItemStack;

public class ProcessingInventory extends ItemStackHandler {
    public ProcessingInventory(int slots) { super(slots); }

    /**
     * Only empties slots; Create's clear also resets the processing timer.
     */
    public void clear() {
        for (int slot = 0; slot < getSlotCount(); slot++) setStackInSlot(slot, ItemStack.f_41583_);
    }
}
