// Stand-in for Porting Lib's ItemStackHandler.
package io.github.fabricators_of_create.porting_lib.transfer.item;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler {
    private final ItemStack[] stacks;

    public ItemStackHandler(int slots) {
        stacks = new ItemStack[slots];
        Arrays.fill(stacks, ItemStack.f_41583_);
    }

    public int getSlotCount() { return stacks.length; }

    /** The older name of getSlotCount. */
    public int getSlots() { return getSlotCount(); }

    public ItemStack getStackInSlot(int slot) { return stacks[slot]; }

    /**
     * No contents-changed callback fires here, unlike Porting Lib's handler.
     */
    public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; }
}
