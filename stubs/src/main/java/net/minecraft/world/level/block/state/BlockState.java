// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;

public final class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block m_60734_() { return block; }

    public final Block method_26204() { return m_60734_(); }

    public boolean m_61138_(Property<?> property) { return values.containsKey(property); }

    public final boolean method_28498(Property<?> property) { return m_61138_(property); }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!m_61138_(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
        return (T) values.get(property);
    }

    public <T extends Comparable<T>> Optional<T> m_61145_(Property<T> property) {
        return m_61138_(property) ? Optional.of(m_61143_(property)) : Optional.empty();
    }

    /**
     * Adds even a property the block lacks and builds a new state, where Minecraft throws.
     */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
        copy.put(property, value);
        return new BlockState(block, copy);
    }

    public final <T extends Comparable<T>, V extends T> BlockState method_11657(Property<T> property, V value) {
        return m_61124_(property, value);
    }

    public boolean m_247087_() { return block.f_60439_.replaceable; }

    public SoundType m_60827_() { return block.f_60439_.sound; }

    public final SoundType method_26231() { return m_60827_(); }

    /**
     * Water only when waterlogged is true, for any block; Minecraft asks the block.
     */
    public FluidState m_60819_() {
        return new FluidState(m_61145_(BlockStateProperties.f_61362_).orElse(false) ? Fluids.f_76193_ : Fluids.f_76191_);
    }

    /**
     * Compares by value; Minecraft compares states by identity.
     */
    @Override
    public boolean equals(Object o) { return o instanceof BlockState s && s.block == block && s.values.equals(values); }

    @Override
    public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }

    @Override
    public String toString() { return block + (values.isEmpty() ? "" : values.toString()); }
}
