// Stand-in for Minecraft's Fluids.
package net.minecraft.world.level.material;

public final class Fluids {
    public static final Fluid f_76191_ = new Fluid();
    public static final Fluid f_76193_ = new Fluid();
    public static final Fluid field_15910 = f_76193_;
}
