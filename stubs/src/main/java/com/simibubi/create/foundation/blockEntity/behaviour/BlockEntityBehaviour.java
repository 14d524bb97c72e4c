// Stand-in for Create's BlockEntityBehaviour.
package com.simibubi.create.foundation.blockEntity.behaviour;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import net.minecraft.nbt.CompoundTag;

/**
 * Only saving hooks; Create's behaviour also has tick and lifecycle hooks.
 */
public abstract class BlockEntityBehaviour {
    public final SmartBlockEntity blockEntity;

    public BlockEntityBehaviour(SmartBlockEntity be) { blockEntity = be; }

    public abstract BehaviourType<?> getType();

    public void write(CompoundTag nbt, boolean clientPacket) {
    }

    public void read(CompoundTag nbt, boolean clientPacket) {
    }
}
