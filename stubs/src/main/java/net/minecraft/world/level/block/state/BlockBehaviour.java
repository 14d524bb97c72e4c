// Stand-in for Minecraft's BlockBehaviour: the block's properties.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;

public abstract class BlockBehaviour {
    public final Properties f_60439_;

    protected BlockBehaviour(Properties properties) { f_60439_ = properties; }

    public static class Properties {
        public SoundType sound = SoundType.f_56743_;
        public boolean replaceable;

        /**
         * Copies only sound and replaceable; Minecraft's copy carries many more settings.
         */
        public static Properties m_60926_(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.sound = block.f_60439_.sound;
            copy.replaceable = block.f_60439_.replaceable;
            return copy;
        }
    }
}
