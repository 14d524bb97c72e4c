// Stand-in for Minecraft's BlockStateProperties.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public final class BlockStateProperties {
    public static final Property<Direction.Axis> f_61365_ = new Property<>("axis");
    public static final Property<Direction> f_61372_ = new Property<>("facing");
    /**
     * Plain Property here; Minecraft uses BooleanProperty for this.
     */
    public static final Property<Boolean> f_61362_ = new Property<>("waterlogged");
    public static final Property<Boolean> field_12508 = f_61362_;
}
