// Stand-in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;

import net.minecraftforge.fml.config.IConfigSpec;

public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
    private ForgeConfigSpec() {
    }

    public static class Builder {
        /**
         * Always an empty spec; Forge's holds defined values.
         */
        public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
    }
}
