// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }

    public boolean m_41619_() { return item == Items.f_41852_ || count <= 0; }

    public int m_41613_() { return count; }

    public void m_41774_(int n) { count -= n; }

    public final void method_7934(int n) { m_41774_(n); }

    /**
     * Copies only the enchantments of the tag, and an empty stack still gives a new stack, whereas
     * Minecraft copies the whole tag and returns the shared empty stack.
     */
    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        EnchantmentHelper.m_44882_(m_41785_()).forEach(copy::m_41663_);
        return copy;
    }

    public final ItemStack method_7972() { return m_41777_(); }

    public void m_41663_(Enchantment enchantment, int level) {
        if (tag == null) tag = new CompoundTag();
        if (!tag.m_128441_("Enchantments")) tag.m_128365_("Enchantments", new ListTag());
        CompoundTag entry = new CompoundTag();
        entry.m_128359_("id", String.valueOf(BuiltInRegistries.ENCHANTMENT.m_7981_(enchantment)));
        entry.m_128376_("lvl", (short) level);
        tag.m_128437_("Enchantments", 10).add(entry);
    }

    public ListTag m_41785_() { return tag == null ? new ListTag() : tag.m_128437_("Enchantments", 10); }

    public boolean m_41793_() { return !m_41785_().isEmpty(); }

    @Override
    public String toString() { return count + " " + item + (tag == null ? "" : " " + m_41785_()); }
}
