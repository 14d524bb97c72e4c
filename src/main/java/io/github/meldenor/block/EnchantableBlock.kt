/*
 * Lets a block declare which enchantments it will accept.
 */
package io.github.meldenor.block

import net.minecraft.world.item.enchantment.Enchantment

interface EnchantableBlock {
    fun canApply(enchantment: Enchantment): Boolean
}
