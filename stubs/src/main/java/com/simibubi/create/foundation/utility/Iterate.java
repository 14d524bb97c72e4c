// Stand-in for Create's Iterate.
package com.simibubi.create.foundation.utility;

import net.minecraft.core.Direction;

public final class Iterate {
    public static final Direction[] directions = Direction.values();
}
