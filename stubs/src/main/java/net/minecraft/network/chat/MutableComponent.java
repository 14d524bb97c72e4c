// Stand-in for Minecraft's MutableComponent: here only a translatable text, shown by its key.
package net.minecraft.network.chat;

public class MutableComponent {
    private final String key;

    public MutableComponent(String key) { this.key = key; }

    public String getString() { return key; }

    @Override
    public boolean equals(Object o) { return o instanceof MutableComponent c && c.key.equals(key); }

    @Override
    public int hashCode() { return key.hashCode(); }

    @Override
    public String toString() { return key; }
}
