// Stand-in for Registrate's AbstractRegistrate: builders queue their entries, register() makes them
// (blocks first), and datagen writes the English names of the blocks.
package com.tterrag.registrate;

import com.google.gson.GsonBuilder;
import com.tterrag.registrate.builders.BlockBuilder;
import com.tterrag.registrate.util.nullness.NonNullFunction;
import io.github.fabricators_of_create.porting_lib.data.ExistingFileHelper;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Collectors;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public abstract class AbstractRegistrate<S extends AbstractRegistrate<S>> {
    private final String modid;
    private final List<Map.Entry<Integer, Runnable>> pending = new ArrayList<>();
    private final Map<String, String> lang = new LinkedHashMap<>();

    protected AbstractRegistrate(String modid) { this.modid = modid; }

    public String getModid() { return modid; }

    @SuppressWarnings("unchecked")
    public S self() { return (S) this; }

    public <T extends Block> BlockBuilder<T, S> block(String name, NonNullFunction<BlockBehaviour.Properties, T> factory) {
        return new BlockBuilder<>(this, self(), name, factory);
    }

    /** Queues a registration; a lower stage registers first. */
    public void onRegister(int stage, Runnable registration) { pending.add(Map.entry(stage, registration)); }

    /** Adds the default English name made from the entry's name. */
    public void addLang(String key, String name) {
        // Keeps each word's other letters as given and throws on an empty part; Registrate's
        // English-name helper lowercases first.
        lang.put(key, Arrays.stream(name.split("_")).map(w -> Character.toUpperCase(w.charAt(0)) + w.substring(1)).collect(Collectors.joining(" ")));
    }

    public void register() {
        pending.sort(Comparator.comparing(Map.Entry::getKey));
        pending.forEach(e -> e.getValue().run());
        pending.clear();
    }

    public void setupDatagen(FabricDataGenerator.Pack pack, ExistingFileHelper helper) {
        // Adds only a lang provider; Registrate's datagen also writes models, loot tables and
        // tags.
        pack.addProvider(output -> {
            Path file = output.resolve("assets/" + modid + "/lang/en_us.json");
            Files.createDirectories(file.getParent());
            Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(lang));
        });
    }
}
