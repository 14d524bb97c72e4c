// Stand-in for Create's Flywheel instance of the encased fan.
package com.simibubi.create.content.kinetics.fan;

import com.jozufozu.flywheel.api.MaterialManager;
import com.jozufozu.flywheel.backend.instancing.blockentity.BlockEntityInstance;

public class FanInstance extends BlockEntityInstance<EncasedFanBlockEntity> {
    public FanInstance(MaterialManager materialManager, EncasedFanBlockEntity blockEntity) { super(materialManager, blockEntity); }
}
