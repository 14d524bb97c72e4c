// Stand-in for Minecraft's FluidState.
package net.minecraft.world.level.material;

public record FluidState(Fluid m_76152_) {
    public Fluid method_15772() { return m_76152_; }
}
