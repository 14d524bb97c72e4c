// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft.world.item.enchantment;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;

public final class EnchantmentHelper {
    public static ResourceLocation m_182432_(Enchantment enchantment) {
        return BuiltInRegistries.ENCHANTMENT.m_7981_(enchantment);
    }

    /** The enchantments of a tag list in order; unknown ids are skipped. */
    public static Map<Enchantment, Integer> m_44882_(ListTag list) {
        Map<Enchantment, Integer> result = new LinkedHashMap<>();
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            // An id without a colon is skipped here, whereas Minecraft reads it in the minecraft
            // namespace.
            String[] id = entry.m_128461_("id").split(":", 2);
            Enchantment e = id.length < 2 ? null : BuiltInRegistries.ENCHANTMENT.m_7745_(new ResourceLocation(id[0], id[1]));
            if (e != null) result.put(e, entry.m_128451_("lvl"));
        }
        return result;
    }
}
