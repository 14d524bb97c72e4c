// Stand-in for Create's Flywheel instance of the mechanical drill.
package com.simibubi.create.content.kinetics.drill;

import com.jozufozu.flywheel.api.MaterialManager;
import com.jozufozu.flywheel.backend.instancing.blockentity.BlockEntityInstance;

public class DrillInstance extends BlockEntityInstance<DrillBlockEntity> {
    public DrillInstance(MaterialManager materialManager, DrillBlockEntity blockEntity) { super(materialManager, blockEntity); }
}
