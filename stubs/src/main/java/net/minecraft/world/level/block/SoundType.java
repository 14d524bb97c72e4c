// Stand-in for Minecraft's SoundType.
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;

public class SoundType {
    public static final SoundType f_56743_ = new SoundType(1.0f, 1.0f, new SoundEvent("block.stone.place"));

    public final float field_11540;
    public final float field_11539;
    private final SoundEvent placeSound;

    /**
     * Keeps only a place sound, unlike Minecraft's five sound events.
     */
    public SoundType(float volume, float pitch, SoundEvent placeSound) {
        field_11540 = volume;
        field_11539 = pitch;
        this.placeSound = placeSound;
    }

    public SoundEvent m_56777_() { return placeSound; }

    public final SoundEvent method_10598() { return m_56777_(); }
}
