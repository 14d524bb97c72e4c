// Stand-in for Minecraft's InteractionResult.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS, FAIL;

    public static final InteractionResult field_5811 = PASS;
    public static final InteractionResult field_5812 = SUCCESS;

    public boolean m_19077_() { return this == SUCCESS || this == CONSUME; }
}
