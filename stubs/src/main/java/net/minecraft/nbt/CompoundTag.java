// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void m_128376_(String key, short value) { values.put(key, value); }

    public void m_128359_(String key, String value) { values.put(key, value); }

    public void m_128365_(String key, Tag value) { values.put(key, value); }

    public boolean m_128441_(String key) { return values.containsKey(key); }

    public int m_128451_(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }

    public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }

    /** The list under the key; the element type is not checked here. */
    public ListTag m_128437_(String key, int type) { return values.get(key) instanceof ListTag l ? l : new ListTag(); }

    @Override
    public boolean equals(Object o) { return o instanceof CompoundTag c && c.values.equals(values); }

    @Override
    public int hashCode() { return values.hashCode(); }

    /**
     * Prints Java's key=value map form, not Minecraft's SNBT text.
     */
    @Override
    public String toString() { return values.toString(); }
}
