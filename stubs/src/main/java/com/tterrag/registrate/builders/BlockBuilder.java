// Stand-in for Registrate's BlockBuilder.
package com.tterrag.registrate.builders;

import com.tterrag.registrate.AbstractRegistrate;
import com.tterrag.registrate.util.entry.BlockEntry;
import com.tterrag.registrate.util.nullness.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BlockBuilder<T extends Block, P> {
    private final AbstractRegistrate<?> owner;
    private final String name;
    private final NonNullFunction<BlockBehaviour.Properties, T> factory;
    private NonNullSupplier<BlockBehaviour.Properties> properties = BlockBehaviour.Properties::new;

    public BlockBuilder(AbstractRegistrate<?> owner, P parent, String name, NonNullFunction<BlockBehaviour.Properties, T> factory) {
        this.owner = owner;
        this.name = name;
        this.factory = factory;
    }

    public BlockBuilder<T, P> initialProperties(NonNullSupplier<? extends Block> block) {
        properties = () -> BlockBehaviour.Properties.m_60926_(block.get());
        return this;
    }

    /**
     * Only queues the block and a lang name; Registrate's builder also sets default blockstate and
     * loot-table data.
     */
    public BlockEntry<T> register() {
        ResourceLocation id = new ResourceLocation(owner.getModid(), name);
        owner.addLang("block." + owner.getModid() + "." + name, name);
        owner.onRegister(0, () -> Registry.register(BuiltInRegistries.BLOCK, id, factory.apply(properties.get())));
        return new BlockEntry<>(id);
    }
}
