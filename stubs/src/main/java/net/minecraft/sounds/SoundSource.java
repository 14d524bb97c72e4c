// Stand-in for Minecraft's SoundSource.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS;

    public static final SoundSource field_15245 = BLOCKS;
}
