// Stand-in for Create's SmartBlockEntity: behaviours saved and loaded with the entity, and the
// advancements it awards (recorded, since no player is told here).
package com.simibubi.create.foundation.blockEntity;

import com.simibubi.create.foundation.advancement.CreateAdvancement;
import com.simibubi.create.foundation.blockEntity.behaviour.*;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public abstract class SmartBlockEntity extends BlockEntity {
    public final Set<CreateAdvancement> awarded = new LinkedHashSet<>();
    private final Map<BehaviourType<?>, BlockEntityBehaviour> behaviours = new HashMap<>();

    public SmartBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
        List<BlockEntityBehaviour> list = new ArrayList<>();
        addBehaviours(list);
        list.forEach(b -> behaviours.put(b.getType(), b));
    }

    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
    }

    @SuppressWarnings("unchecked")
    public <T extends BlockEntityBehaviour> T getBehaviour(BehaviourType<T> type) { return (T) behaviours.get(type); }

    @Override
    protected final void m_183515_(CompoundTag tag) { behaviours.values().forEach(b -> b.write(tag, false)); }

    @Override
    public final void m_142466_(CompoundTag tag) { behaviours.values().forEach(b -> b.read(tag, false)); }

    /** Sends the entity to watching clients; there are none here. */
    public void sendData() {
    }

    public void notifyUpdate() {
    }

    public void award(CreateAdvancement advancement) { awarded.add(advancement); }
}
