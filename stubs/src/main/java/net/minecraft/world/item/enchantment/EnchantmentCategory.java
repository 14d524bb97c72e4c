// Stand-in for Minecraft's EnchantmentCategory.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.Item;

public enum EnchantmentCategory {
    DIGGER, BREAKABLE, WEAPON;

    /** Only tools take these categories, and this stand-in has no tools. */
    public boolean m_7454_(Item item) { return false; }
}
