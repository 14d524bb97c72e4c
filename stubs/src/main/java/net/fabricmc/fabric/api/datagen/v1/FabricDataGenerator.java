// Stand-in for Fabric API's FabricDataGenerator.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.data.DataProvider;

public final class FabricDataGenerator {
    private final Path output;
    private final List<DataProvider> providers = new ArrayList<>();

    public FabricDataGenerator(Path output) { this.output = output; }

    public Pack createPack() { return new Pack(); }

    public void run() throws IOException {
        for (DataProvider provider : providers) provider.run(output);
    }

    public final class Pack {
        /**
         * Takes a built provider, where Fabric's pack takes a factory given the pack output.
         */
        public void addProvider(DataProvider provider) { providers.add(provider); }
    }
}
