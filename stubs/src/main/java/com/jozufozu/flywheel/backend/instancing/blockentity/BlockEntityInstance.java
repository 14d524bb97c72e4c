// Stand-in for Flywheel's BlockEntityInstance.
package com.jozufozu.flywheel.backend.instancing.blockentity;

import com.jozufozu.flywheel.api.MaterialManager;
import net.minecraft.world.level.block.entity.BlockEntity;

public abstract class BlockEntityInstance<T extends BlockEntity> {
    public final T blockEntity;

    /**
     * Drops the material manager, which Flywheel's instance keeps.
     */
    public BlockEntityInstance(MaterialManager materialManager, T blockEntity) { this.blockEntity = blockEntity; }
}
