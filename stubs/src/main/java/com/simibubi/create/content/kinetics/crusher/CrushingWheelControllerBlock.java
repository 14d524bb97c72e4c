// Stand-in for Create's crushing wheel controller block.
package com.simibubi.create.content.kinetics.crusher;

import com.simibubi.create.foundation.block.IBE;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Has no entity handling, whereas Create's controller pulls entities between the wheels in to
 * crush them.
 */
public class CrushingWheelControllerBlock extends DirectionalBlock implements IBE<CrushingWheelControllerBlockEntity> {
    public static final Property<Boolean> VALID = new Property<>("valid");

    public CrushingWheelControllerBlock(Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(VALID, false).m_61124_(f_52588_, Direction.UP));
    }

    @Override
    public Class<CrushingWheelControllerBlockEntity> getBlockEntityClass() { return CrushingWheelControllerBlockEntity.class; }
}
