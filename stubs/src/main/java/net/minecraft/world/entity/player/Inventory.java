// Stand-in for Minecraft's player Inventory: the stacks put into it.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35974_ = new ArrayList<>();

    public void m_150079_(ItemStack stack) { f_35974_.add(stack.m_41777_()); }
}
