// Stand-in for Minecraft's StatType.
package net.minecraft.stats;

public class StatType<T> {
    /**
     * Makes a new record each call, whereas Minecraft caches one Stat per value.
     */
    public Stat<T> m_12902_(T value) { return new Stat<>(this, value); }

    public final Stat<T> method_14956(T value) { return m_12902_(value); }
}
