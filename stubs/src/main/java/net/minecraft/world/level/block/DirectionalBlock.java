// Stand-in for Minecraft's DirectionalBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.*;

/**
 * Not abstract here, unlike Minecraft's DirectionalBlock.
 */
public class DirectionalBlock extends Block {
    public static final Property<Direction> f_52588_ = BlockStateProperties.f_61372_;

    public DirectionalBlock(Properties properties) { super(properties); }
}
