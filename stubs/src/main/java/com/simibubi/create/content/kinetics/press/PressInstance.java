// Stand-in for Create's Flywheel instance of the mechanical press.
package com.simibubi.create.content.kinetics.press;

import com.jozufozu.flywheel.api.MaterialManager;
import com.jozufozu.flywheel.backend.instancing.blockentity.BlockEntityInstance;

public class PressInstance extends BlockEntityInstance<MechanicalPressBlockEntity> {
    public PressInstance(MaterialManager materialManager, MechanicalPressBlockEntity blockEntity) { super(materialManager, blockEntity); }
}
