// Stand-in for Create's Flywheel instance of the mechanical saw.
package com.simibubi.create.content.kinetics.saw;

import com.jozufozu.flywheel.api.MaterialManager;
import com.jozufozu.flywheel.backend.instancing.blockentity.BlockEntityInstance;

public class SawInstance extends BlockEntityInstance<SawBlockEntity> {
    public SawInstance(MaterialManager materialManager, SawBlockEntity blockEntity) { super(materialManager, blockEntity); }
}
