// Stand-in for Create's PlacementHelpers: registered helpers by id.
package com.simibubi.create.foundation.placement;

import java.util.*;

public final class PlacementHelpers {
    private static final List<IPlacementHelper> helpers = new ArrayList<>();

    public static int register(IPlacementHelper helper) {
        helpers.add(helper);
        return helpers.size() - 1;
    }

    public static IPlacementHelper get(int id) { return helpers.get(id); }
}
