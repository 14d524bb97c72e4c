// Stand-in for Create's CutoutRotatingInstance.
package com.simibubi.create.content.kinetics.base;

import com.jozufozu.flywheel.api.MaterialManager;
import com.jozufozu.flywheel.backend.instancing.blockentity.BlockEntityInstance;

/**
 * Draws nothing, unlike Create's instance, which renders the rotating model.
 */
public class CutoutRotatingInstance<T extends KineticBlockEntity> extends BlockEntityInstance<T> {
    public CutoutRotatingInstance(MaterialManager materialManager, T blockEntity) { super(materialManager, blockEntity); }
}
