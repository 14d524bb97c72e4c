// Stand-in for Minecraft's block state Property: a named key, compared by identity.
package net.minecraft.world.level.block.state.properties;

public class Property<T extends Comparable<T>> {
    private final String name;

    public Property(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
