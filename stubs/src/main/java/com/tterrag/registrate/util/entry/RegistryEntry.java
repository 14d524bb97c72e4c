// Stand-in for Registrate's RegistryEntry.
package com.tterrag.registrate.util.entry;

import com.tterrag.registrate.util.nullness.NonNullSupplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class RegistryEntry<T> implements NonNullSupplier<T> {
    private final Registry<? super T> registry;
    private final ResourceLocation id;

    public RegistryEntry(Registry<? super T> registry, ResourceLocation id) {
        this.registry = registry;
        this.id = id;
    }

    public ResourceLocation getId() { return id; }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object value = registry.m_7745_(id);
        if (value == null) throw new NullPointerException("Registry object not present: " + id);
        return (T) value;
    }
}
