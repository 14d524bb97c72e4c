// Stand-in for Registrate's BlockEntityBuilder.
package com.tterrag.registrate.builders;

import com.tterrag.registrate.AbstractRegistrate;
import com.tterrag.registrate.util.entry.BlockEntityEntry;
import com.tterrag.registrate.util.nullness.NonNullSupplier;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityBuilder<T extends BlockEntity, P> {
    private final AbstractRegistrate<?> owner;
    private final String name;
    private final BlockEntityFactory<T> factory;
    private List<NonNullSupplier<? extends Block>> validBlocks = List.of();

    protected BlockEntityBuilder(AbstractRegistrate<?> owner, P parent, String name, BlockEntityFactory<T> factory) {
        this.owner = owner;
        this.name = name;
        this.factory = factory;
    }

    @SafeVarargs
    public final BlockEntityBuilder<T, P> validBlocks(NonNullSupplier<? extends Block>... blocks) {
        // Replaces the list, so a second call drops earlier blocks; Registrate's builder appends.
        validBlocks = List.of(blocks);
        return this;
    }

    @SuppressWarnings("unchecked")
    public BlockEntityEntry<T> register() {
        ResourceLocation id = new ResourceLocation(owner.getModid(), name);
        owner.onRegister(1, () -> {
            Set<Block> blocks = new HashSet<>();
            validBlocks.forEach(b -> blocks.add(b.get()));
            BlockEntityType<T>[] type = new BlockEntityType[1];
            type[0] = new BlockEntityType<>((pos, state) -> factory.create(type[0], pos, state), blocks);
            onRegister(Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, id, type[0]));
        });
        return new BlockEntityEntry<>(id);
    }

    protected void onRegister(BlockEntityType<T> type) {
    }

    public interface BlockEntityFactory<T extends BlockEntity> {
        T create(BlockEntityType<T> type, BlockPos pos, BlockState state);
    }
}
