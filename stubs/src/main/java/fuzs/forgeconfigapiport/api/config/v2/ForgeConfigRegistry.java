// Stand-in for Forge Config API Port's ForgeConfigRegistry.
package fuzs.forgeconfigapiport.api.config.v2;

import java.util.*;
import net.minecraftforge.fml.config.*;

public final class ForgeConfigRegistry {
    public static final ForgeConfigRegistry INSTANCE = new ForgeConfigRegistry();

    public final List<ModConfig> configs = new ArrayList<>();

    public ModConfig register(String modId, ModConfig.Type type, IConfigSpec<?> spec) {
        ModConfig config = new ModConfig(type, spec, modId);
        configs.add(config);
        return config;
    }
}
