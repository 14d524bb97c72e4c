// Stand-in for Create's Flywheel instance of the millstone.
package com.simibubi.create.content.kinetics.millstone;

import com.jozufozu.flywheel.api.MaterialManager;
import com.jozufozu.flywheel.backend.instancing.blockentity.BlockEntityInstance;

/**
 * Builds no model here; Create's instance renders the rotating cog.
 */
public class MillstoneCogInstance extends BlockEntityInstance<MillstoneBlockEntity> {
    public MillstoneCogInstance(MaterialManager materialManager, MillstoneBlockEntity blockEntity) { super(materialManager, blockEntity); }
}
