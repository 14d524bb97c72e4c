// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    public static final Block f_50016_ = register("air", true);
    public static final Block f_50069_ = register("stone", false);

    /**
     * Only replaceability is set here, while Minecraft's air is an AirBlock and its stone has
     * hardness.
     */
    private static Block register(String name, boolean replaceable) {
        BlockBehaviour.Properties properties = new BlockBehaviour.Properties();
        properties.replaceable = replaceable;
        return Registry.register(BuiltInRegistries.BLOCK, new ResourceLocation("minecraft", name), new Block(properties));
    }
}
