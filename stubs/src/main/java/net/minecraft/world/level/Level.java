// Stand-in for Minecraft's Level: states and block entities by position. Setting a state with another
// block runs the old block's onRemove, drops its block entity and makes the new block's one.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final boolean field_9236;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public Level(boolean clientSide) {
        f_46443_ = clientSide;
        field_9236 = clientSide;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    public final BlockState method_8320(BlockPos pos) { return m_8055_(pos); }

    @Override
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    public void m_46747_(BlockPos pos) { blockEntities.remove(pos); }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        BlockState old = m_8055_(pos);
        if (old.equals(state)) return false;
        states.put(pos, state);
        // A change within one block skips onRemove here, whereas Minecraft calls it on every
        // server-side change, and here neighbours get no updates and onPlace never runs.
        if (old.m_60734_() == state.m_60734_()) {
            BlockEntity be = m_7702_(pos);
            if (be != null) be.m_155250_(state);
            return true;
        }
        old.m_60734_().m_6810_(old, this, pos, state, false);
        m_46747_(pos);
        if (state.m_60734_() instanceof EntityBlock block) {
            BlockEntity be = block.m_142194_(pos, state);
            if (be != null) {
                be.m_142339_(this);
                blockEntities.put(pos, be);
            }
        }
        return true;
    }

    public final boolean method_8501(BlockPos pos, BlockState state) { return m_46597_(pos, state); }

    /**
     * Always air here, whereas Minecraft leaves the position's fluid, such as water, in place.
     */
    public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_46597_(pos, Blocks.f_50016_.m_49966_()); }

    public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }

    public final FluidState method_8316(BlockPos pos) { return m_6425_(pos); }

    /** Every player may build everywhere here: there is no spawn protection or world border. */
    public boolean m_7966_(Player player, BlockPos pos) { return true; }

    public final boolean method_8505(Player player, BlockPos pos) { return m_7966_(player, pos); }

    /** Nobody listens here, so a sound goes nowhere. */
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public final void method_8396(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_5594_(player, pos, sound, source, volume, pitch);
    }
}
