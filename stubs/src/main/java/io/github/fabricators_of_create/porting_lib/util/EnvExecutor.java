// Stand-in for Porting Lib's EnvExecutor.
package io.github.fabricators_of_create.porting_lib.util;

import java.util.function.Supplier;
import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;

public final class EnvExecutor {
    public static void runWhenOn(EnvType type, Supplier<Runnable> toRun) {
        if (FabricLoader.getInstance().getEnvironmentType() == type) toRun.get().run();
    }
}
