// Stand-in for Create's AllBlocks.
package com.simibubi.create;

import com.simibubi.create.content.contraptions.actors.harvester.HarvesterBlock;
import com.simibubi.create.content.kinetics.crusher.*;
import com.simibubi.create.content.kinetics.drill.DrillBlock;
import com.simibubi.create.content.kinetics.fan.EncasedFanBlock;
import com.simibubi.create.content.kinetics.millstone.MillstoneBlock;
import com.simibubi.create.content.kinetics.mixer.MechanicalMixerBlock;
import com.simibubi.create.content.kinetics.press.MechanicalPressBlock;
import com.simibubi.create.content.kinetics.saw.SawBlock;
import com.tterrag.registrate.util.entry.BlockEntry;
import java.util.function.Function;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class AllBlocks {
    public static final BlockEntry<DrillBlock> MECHANICAL_DRILL = block("mechanical_drill", DrillBlock::new, true);
    public static final BlockEntry<SawBlock> MECHANICAL_SAW = block("mechanical_saw", SawBlock::new, true);
    public static final BlockEntry<EncasedFanBlock> ENCASED_FAN = block("encased_fan", EncasedFanBlock::new, true);
    public static final BlockEntry<HarvesterBlock> MECHANICAL_HARVESTER = block("mechanical_harvester", HarvesterBlock::new, true);
    public static final BlockEntry<MechanicalMixerBlock> MECHANICAL_MIXER = block("mechanical_mixer", MechanicalMixerBlock::new, true);
    public static final BlockEntry<MechanicalPressBlock> MECHANICAL_PRESS = block("mechanical_press", MechanicalPressBlock::new, true);
    public static final BlockEntry<MillstoneBlock> MILLSTONE = block("millstone", MillstoneBlock::new, true);
    public static final BlockEntry<CrushingWheelBlock> CRUSHING_WHEEL = block("crushing_wheel", CrushingWheelBlock::new, true);
    public static final BlockEntry<CrushingWheelControllerBlock> CRUSHING_WHEEL_CONTROLLER = block("crushing_wheel_controller", CrushingWheelControllerBlock::new, false);

    /**
     * Gives every block default properties and registers it directly, whereas Create builds each
     * block through Registrate with its own properties and has many more blocks.
     */
    private static <T extends Block> BlockEntry<T> block(String name, Function<BlockBehaviour.Properties, T> factory, boolean item) {
        ResourceLocation id = new ResourceLocation("create", name);
        T block = Registry.register(BuiltInRegistries.BLOCK, id, factory.apply(new BlockBehaviour.Properties()));
        if (item) new BlockItem(block);
        return new BlockEntry<>(id);
    }
}
