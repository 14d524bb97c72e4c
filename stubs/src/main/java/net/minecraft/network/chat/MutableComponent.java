// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

public class MutableComponent {
    private final String key;

    public MutableComponent(String key) { this.key = key; }

    @Override
    public boolean equals(Object o) { return o instanceof MutableComponent c && c.key.equals(key); }

    @Override
    public int hashCode() { return key.hashCode(); }

    /**
     * Just the key, unlike Minecraft's longer debug form.
     */
    @Override
    public String toString() { return key; }
}
