// Stand-in for Create's AllAdvancements.
package com.simibubi.create.foundation.advancement;

public final class AllAdvancements {
    public static final CreateAdvancement CRUSHING_WHEEL = new CreateAdvancement("crushing_wheel");
    public static final CreateAdvancement CRUSHER_MAXED = new CreateAdvancement("crusher_maxed_0000");
}
