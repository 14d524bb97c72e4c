// Stand-in for Create's Flywheel instance of the mechanical mixer.
package com.simibubi.create.content.kinetics.mixer;

import com.jozufozu.flywheel.api.MaterialManager;
import com.jozufozu.flywheel.backend.instancing.blockentity.BlockEntityInstance;

public class MixerInstance extends BlockEntityInstance<MechanicalMixerBlockEntity> {
    public MixerInstance(MaterialManager materialManager, MechanicalMixerBlockEntity blockEntity) { super(materialManager, blockEntity); }
}
