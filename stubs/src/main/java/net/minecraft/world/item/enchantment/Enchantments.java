// Stand-in for Minecraft's Enchantments: the five the mod names.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Enchantments {
    public static final Enchantment f_44984_ = register("efficiency", EnchantmentCategory.DIGGER);
    public static final Enchantment f_44985_ = register("silk_touch", EnchantmentCategory.DIGGER);
    public static final Enchantment f_44986_ = register("unbreaking", EnchantmentCategory.BREAKABLE);
    public static final Enchantment f_44987_ = register("fortune", EnchantmentCategory.DIGGER);
    public static final Enchantment f_44962_ = register("mending", EnchantmentCategory.BREAKABLE);

    /**
     * Each one is built from a category alone, while Minecraft's also carry a rarity and equipment
     * slots.
     */
    private static Enchantment register(String name, EnchantmentCategory category) {
        return Registry.register(BuiltInRegistries.ENCHANTMENT, new ResourceLocation("minecraft", name), new Enchantment(category));
    }
}
