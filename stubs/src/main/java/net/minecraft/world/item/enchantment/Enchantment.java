// Stand-in for Minecraft's Enchantment.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ItemStack;

public class Enchantment {
    public final EnchantmentCategory f_44672_;

    public Enchantment(EnchantmentCategory category) { f_44672_ = category; }

    /** Whether this enchantment can go on the stack; the enchanting mixin hooks it. */
    public boolean m_6081_(ItemStack stack) { return f_44672_.m_7454_(stack.m_41720_()); }
}
